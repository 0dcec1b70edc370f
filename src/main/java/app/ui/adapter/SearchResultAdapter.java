/*
 * Shows search results as chord rows, with the list swapped in through setItems instead of being
 * passed to the constructor. It starts with an empty list, so getItemCount is 0 until the first
 * setItems call. Each bind splits the title into song and artist, applies show to the arrow icon
 * and hide to the delete icon, runs animateIn on the row and wires a tap to
 * ItemClickListener.onSearchResultClick.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemChordBinding;
import com.quadaro.kuncigitaroffline.model.SearchModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import app.ext.ExtensionsKt;
import app.anim.ViewAnimatorKt;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {
    private Context context;
    private List<SearchModel> items;
    private ItemClickListener itemClickListener;

    public SearchResultAdapter(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new SearchResultViewHolder(binding);
    }

    /**
     * Replaces the list reference without copying it. notifyDataSetChanged then makes RecyclerView
     * rebind every visible row instead of animating individual inserts or removals.
     */
    public final void setItems(List<SearchModel> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        final SearchModel item = this.items.get(position);
        String full_title = item.getFull_title();
        // Titles look like "song - artist"
        List<String> parts = new Regex("\\s?-\\s?").split(full_title, 0);
        // "Song - Band" gives two parts and fills both views. A title with no hyphen, or with one
        // inside the song name, gives another count, so the whole title is shown with getSinger as
        // the artist.
        if (parts.size() == 2) {
            holder.getBinding().tvSongName.setText(parts.get(0));
            holder.getBinding().tvArtisName.setText(parts.get(1));
        } else {
            holder.getBinding().tvSongName.setText(item.getFull_title());
            holder.getBinding().tvArtisName.setText(item.getSinger());
        }
        ImageView arrowIcon = holder.getBinding().arrowIcon;
        ExtensionsKt.show(arrowIcon);
        ImageView deleteIcon = holder.getBinding().deleteIcon;
        ExtensionsKt.hide(deleteIcon);
        View itemView = holder.itemView;
        // animateIn runs on every bind, so it runs again whenever a holder is rebound, including
        // all visible rows after setItems.
        ViewAnimatorKt.animateIn(itemView);
        holder.itemView.setOnClickListener(view -> this.itemClickListener.onSearchResultClick(item));
    }

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        private final ItemChordBinding binding;

        public SearchResultViewHolder(ItemChordBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemChordBinding getBinding() {
            return this.binding;
        }
    }

    public interface ItemClickListener {
        void onSearchResultClick(SearchModel searchModel);
    }
}
