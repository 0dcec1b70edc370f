/*
 * Binds ChordModel rows in the shared chord item layout, with the arrow shown and the delete icon
 * hidden. Each full title is split into song and artist where it holds exactly one hyphen. The
 * list is taken once in the constructor, and a row tap hands the bound model to
 * ChordItemClickListener. Unlike ChordBySingerAdapter, it applies no press animation.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemChordBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;

import java.util.List;

import app.ext.ExtensionsKt;

public final class ChordItemAdapter extends RecyclerView.Adapter<ChordItemAdapter.ChordItemViewHolder> {
    private final Context context;
    private List<ChordModel> itemList;
    private ChordItemClickListener itemClickListener;


    public ChordItemAdapter(Context context, List<ChordModel> itemList, ChordItemClickListener itemClickListener) {
        this.context = context;
        this.itemList = itemList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called only from the row listener set in onBindViewHolder, with this adapter and the item
     * captured at bind time.
     */
    private final void onItemClicked(ChordItemAdapter adapter, ChordModel item, View it) {
        adapter.itemClickListener.onItemClick(item);

    }

    @Override
    public void onBindViewHolder(ChordItemViewHolder holder, int position) {
        ChordModel model = this.itemList.get(position);
        // Icon visibility is set on each bind, so a recycled holder always ends up in arrow mode.
        ImageView imageView = holder.getBinding().deleteIcon;
        ExtensionsKt.hide(imageView);
        imageView = holder.getBinding().arrowIcon;
        ExtensionsKt.show(imageView);
        // titles of the form "song - artist" are shown in two fields
        List parts = (new kotlin.text.Regex("\\s?-\\s?")).split(model.getFull_title(), 0);
        // "Song - Band" yields two parts. "Song" alone yields one part and uses getSinger() for
        // the artist.
        if (parts.size() == 2) {
            holder.getBinding().tvSongName.setText((CharSequence)parts.get(0));
            holder.getBinding().tvArtisName.setText((CharSequence)parts.get(1));
        } else {
            holder.getBinding().tvSongName.setText(model.getFull_title());
            holder.getBinding().tvArtisName.setText(model.getSinger());
        }

        // The whole row is the click target, and its listener is replaced on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                onItemClicked(ChordItemAdapter.this, model, it);
            }
        });

    }

    @NonNull
    @Override
    public ChordItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChordItemViewHolder(binding);
    }

    public static final class ChordItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemChordBinding binding;
        public ChordItemViewHolder(ItemChordBinding itemview) {
            super(itemview.getRoot());
            binding = itemview;

        }

        public final ItemChordBinding getBinding() {
            return binding;
        }
    }

    public interface ChordItemClickListener {
        void onItemClick(ChordModel chord);
    }

    @Override
    public int getItemCount() {
        // The count follows the constructor's list, so items added to that list appear only after
        // the owner notifies the adapter.
        return this.itemList.size();
    }


}
