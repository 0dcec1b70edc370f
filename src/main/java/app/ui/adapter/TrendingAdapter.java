/*
 * Shows trending chord entries, each with its rank, song title and artist, and reports a tapped
 * ChordModel to TopThreeClickListener.OnTopThreeClick. onBindViewHolder splits getFull_title into
 * song and artist when the split gives exactly two parts, and otherwise falls back to the whole
 * title and getSinger. The rank text comes from the adapter position, so it follows list order,
 * not any value stored in ChordModel.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ItemTrendingHorizontalBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;

import java.util.List;

import kotlin.text.Regex;

public final class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.TrendingViewHolder> {
    private final Context context;
    private List<ChordModel> items;
    private TopThreeClickListener clickListener;

    // Interface for click listener
    public interface TopThreeClickListener {
        void OnTopThreeClick(ChordModel item);
    }

    public TrendingAdapter(Context context, List<ChordModel> items, TopThreeClickListener itemClick) {
        this.context = context;
        this.items = items;
        this.clickListener = itemClick;
    }

    @Override
    public TrendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTrendingHorizontalBinding binding = ItemTrendingHorizontalBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new TrendingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(TrendingViewHolder holder, int position) {
        final ChordModel item = this.items.get(position);
        String full_title = item.getFull_title();
        // Titles look like "song - artist"
        List<String> parts = new Regex("\\s?-\\s?").split(full_title, 0);
        // "Song - Artist" yields two parts. "Song" alone yields one and "A-B - Artist" yields
        // three, so in both cases the title stays whole and the artist comes from getSinger.
        if (parts.size() == 2) {
            holder.getBinding().tvTitle.setText(parts.get(0));
            holder.getBinding().tvArtist.setText(parts.get(1));
        } else {
            holder.getBinding().tvTitle.setText(item.getFull_title());
            holder.getBinding().tvArtist.setText(item.getSinger());
        }
        TextView tvNumberOfTrending = holder.getBinding().tvNumberOfTrending;
        // The rank is position + 1, so the first item reads as rank 1 and the third as rank 3. The
        // number is formatted with the number_of_trending string resource through the row's
        // context. Because it depends only on position, reordering the items renumbers them on the
        // next bind.
        String trendingNumber = holder.itemView.getContext().getString(R.string.number_of_trending, Integer.valueOf(position + 1));
        tvNumberOfTrending.setText(trendingNumber);

        holder.itemView.setOnClickListener(view -> this.clickListener.OnTopThreeClick(item));
    }

    // ViewHolder class using ViewBinding
    public static final class TrendingViewHolder extends RecyclerView.ViewHolder {
        private final ItemTrendingHorizontalBinding binding;

        public TrendingViewHolder(ItemTrendingHorizontalBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemTrendingHorizontalBinding getBinding() {
            return this.binding;
        }
    }
}
