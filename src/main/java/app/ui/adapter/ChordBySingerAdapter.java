/*
 * Lists ChordModel entries in the shared chord item layout in navigation mode: the delete icon is
 * hidden, the arrow shown, and song and artist come from splitting the full title. Each row gets
 * the press animation. The list is taken once in the constructor and cannot be replaced. A tap
 * passes the bound ChordModel to ChordClickListener.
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
import app.anim.ViewAnimatorKt;

public final class ChordBySingerAdapter extends RecyclerView.Adapter<ChordBySingerAdapter.ChordViewHolder> {

    private final Context context;
    private List<ChordModel> itemList;
   private ChordClickListener onItemClick;


    public ChordBySingerAdapter(Context context, List<ChordModel> itemList, ChordClickListener onItemClick) {
        this.context = context;
        this.itemList = itemList;
        this.onItemClick = onItemClick;
    }

    private final void onChordClicked(ChordBySingerAdapter adapter, ChordModel item, View it) {
        adapter.onItemClick.onChordClick(item);
    }
    @Override
    public void onBindViewHolder(ChordViewHolder holder, int position) {
        ChordModel item = itemList.get(position);
        // Hiding delete and showing the arrow on every bind keeps recycled holders consistent.
        // BookmarkAdapter uses the same layout the other way round.
        ImageView imageView = holder.getBinding().deleteIcon;
        ExtensionsKt.hide(imageView);
        imageView = holder.getBinding().arrowIcon;
        ExtensionsKt.show(imageView);
        // titles of the form "song - artist" are shown in two fields
        List parts = (new kotlin.text.Regex("\\s?-\\s?")).split(item.getFull_title(), 0);
        if (parts.size() == 2) {
            holder.getBinding().tvSongName.setText((CharSequence)parts.get(0));
            holder.getBinding().tvArtisName.setText((CharSequence)parts.get(1));
        } else {
            // A title that does not split into exactly two parts, such as "Bohemian Rhapsody",
            // goes whole into the song field, with getSinger() in the artist field.
            holder.getBinding().tvSongName.setText(item.getFull_title());
            holder.getBinding().tvArtisName.setText(item.getSinger());
        }

        View itemV = holder.itemView;
        // The press animation and the click listener are both applied to the whole row view on
        // each bind. The listener captures the item for this position.
        ViewAnimatorKt.animatePress(itemV);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onChordClicked(ChordBySingerAdapter.this, item, it);
            }
        });
    }

    @NonNull
    @Override
    public ChordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChordViewHolder(binding);
    }

    public static final class ChordViewHolder extends RecyclerView.ViewHolder {

        private final ItemChordBinding binding;

        public ChordViewHolder(ItemChordBinding itemview) {
            super(itemview.getRoot());
            binding = itemview;

        }

        public final ItemChordBinding getBinding() {
            return binding;
        }
    }

    public interface ChordClickListener {
        void onChordClick(ChordModel chordTitle);

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
