/*
 * Shows up to five ChordModel entries as "also you like" rows, splitting each full title into song
 * and artist fields and giving the first two rows a distinct background and a trend badge. The
 * list comes from the constructor, is kept by reference and has no setter. A row tap hands the
 * bound ChordModel to the AlsoYouLikeClickListener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ItemChordAlsoYouLikeBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;

import java.util.List;

import app.ext.ExtensionsKt;

public final class AlsoYouLikeAdapter extends RecyclerView.Adapter<AlsoYouLikeAdapter.AlsoYouLikeViewHolder> {

    private List<ChordModel> itemList;
    private AlsoYouLikeClickListener itemClick;

    public AlsoYouLikeAdapter(List<ChordModel> itemList, AlsoYouLikeClickListener itemClick) {
        this.itemList = itemList;
        this.itemClick = itemClick;
    }

    /**
     * Forwards the tapped item to the listener of the adapter passed in. The only caller, the
     * bind-time click handler, passes this adapter.
     */
    private final void onChordClicked(AlsoYouLikeAdapter adapter, ChordModel item, View it) {
        adapter.itemClick.ChordAlsoClick(item);
    }

    @Override
    public void onBindViewHolder(AlsoYouLikeViewHolder holder, int position) {
        ChordModel item = this.itemList.get(position);
        // titles of the form "song - artist" are shown in two fields
        List parts = (new kotlin.text.Regex("\\s?-\\s?")).split(item.getFull_title(), 0);
        if (parts.size() == 2) {
            holder.getBinding().tvSongName.setText((CharSequence) parts.get(0));
            holder.getBinding().tvArtistName.setText((CharSequence) parts.get(1));
        } else {
            holder.getBinding().tvSongName.setText(item.getFull_title());
            holder.getBinding().tvArtistName.setText(item.getSinger());
        }

        // the first two items get their own background and the trend badge
        if (position == 0 || position == 1) {
            holder.getBinding().itemMainRoot.setBackgroundResource(R.drawable.bg_also_you_like_top);
            LinearLayout linearLayout = holder.getBinding().llTrend;
            ExtensionsKt.show(linearLayout);
        } else {
            // Both branches set the background and the badge because holders are recycled. Without
            // this reset, a top row reused at position 3 could keep the top styling.
            holder.getBinding().itemMainRoot.setBackgroundResource(R.color.views_label_bg);
            LinearLayout linearLayout = holder.getBinding().llTrend;
            ExtensionsKt.hide(linearLayout);
        }

        // The listener is replaced on every bind, so it reports the item captured for the holder's
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onChordClicked(AlsoYouLikeAdapter.this, item, it);
            }
        });
    }

    @NonNull
    @Override
    public AlsoYouLikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChordAlsoYouLikeBinding binding = ItemChordAlsoYouLikeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AlsoYouLikeViewHolder(binding);
    }

    public static final class AlsoYouLikeViewHolder extends RecyclerView.ViewHolder {
        private final ItemChordAlsoYouLikeBinding binding;

        public AlsoYouLikeViewHolder(ItemChordAlsoYouLikeBinding itemview) {
            super(itemview.getRoot());
            binding = itemview;
        }

        public final ItemChordAlsoYouLikeBinding getBinding() {
            return binding;
        }
    }

    public interface AlsoYouLikeClickListener {
        void ChordAlsoClick(ChordModel chord);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at five: a list of eight shows five, and a list of three shows three.
        return Math.min(this.itemList.size(), 5);
    }

}
