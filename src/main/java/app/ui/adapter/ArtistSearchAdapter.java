/*
 * Lists SingerSearchModel search hits by name and forwards a tapped row's model to the
 * ArtistClickListener. Unlike most adapters here, it holds no Context and inflates
 * ItemSearchArtistBinding from the parent's context in onCreateViewHolder. The items list is kept
 * by reference, and getItemCount and onBindViewHolder read it directly, so a position RecyclerView
 * still binds must exist in it or get throws.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemSearchArtistBinding;
import com.quadaro.kuncigitaroffline.model.SingerSearchModel;

import java.util.List;

public final class ArtistSearchAdapter extends RecyclerView.Adapter<ArtistSearchAdapter.ArtistSearchViewHolder> {
    private List<SingerSearchModel> items;
    private ArtistClickListener clickListener;

    public ArtistSearchAdapter(List<SingerSearchModel> itemList, ArtistClickListener onItemClick) {
        this.items = itemList;
        this.clickListener = onItemClick;
    }

    @Override
    public ArtistSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from parent.getContext() gives the row the theme of the RecyclerView it is
        // attached to.
        ItemSearchArtistBinding binding = ItemSearchArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ArtistSearchViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ArtistSearchViewHolder holder, int position) {
        final SingerSearchModel item = this.items.get(position);
        holder.getBinding().tvArtistName.setText(item.getName());
        // The whole row is clickable, and the lambda captures the bound model, so a recycled
        // holder reports the artist it currently shows.
        holder.itemView.setOnClickListener(view -> this.clickListener.onArtistSearchClick(item));
    }

    public static final class ArtistSearchViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchArtistBinding binding;

        public ArtistSearchViewHolder(ItemSearchArtistBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemSearchArtistBinding getBinding() {
            return this.binding;
        }
    }

    public interface ArtistClickListener {
        void onArtistSearchClick(SingerSearchModel singerSearchModel);
    }
}
