/*
 * Lists BookmarkEntity rows in the shared chord item layout, switched to delete mode: the arrow
 * icon is hidden and the delete icon shown. Song and artist come from splitting the stored song
 * name. Data arrives only through setItems, which swaps the whole list and redraws; until then the
 * list is empty. Taps on the row and on the delete icon pass the bound entity to the two listener
 * interfaces. Deleting does not change the adapter's own list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemChordBinding;
import com.quadaro.kuncigitaroffline.db.BookmarkEntity;

import java.util.List;

import app.ext.ExtensionsKt;
import app.viewmodel.BookmarkViewModel;
import app.anim.ViewAnimatorKt;

public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

    private BookmarkClickListener onItemClick;
    private BookmarkDeleteListener onDeleteBookmark;
    private Context context;
    private BookmarkViewModel bookmarkViewModel;

    /**
     * Starts empty, so getItemCount returns 0 until the first setItems call.
     */
    private List<BookmarkEntity> bookmarks = kotlin.collections.CollectionsKt.emptyList();

    public BookmarkAdapter(Context context, BookmarkViewModel bookmarkViewModel, BookmarkClickListener onItemClick, BookmarkDeleteListener onDeleteBookmark) {
        this.context = context;
        this.bookmarkViewModel = bookmarkViewModel;
        this.onItemClick = onItemClick;
        this.onDeleteBookmark = onDeleteBookmark;

    }

    private final void onDeleteClicked(BookmarkAdapter adapter, BookmarkEntity item, View it) {
        adapter.onDeleteBookmark.onBookmarkDelete(item);
    }

    private final void onItemClicked(BookmarkAdapter adapter, BookmarkEntity item, View it) {
        adapter.onItemClick.onClickItemBookmark(item);
    }

    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position) {
        BookmarkEntity item = this.bookmarks.get(position);
        // titles of the form "song - artist" are shown in two fields
        List parts = (new kotlin.text.Regex("\\s?-\\s?")).split(item.getSongName(), 0);
        if (parts.size() == 2) {
            holder.getBinding().tvSongName.setText((CharSequence) parts.get(0));
            holder.getBinding().tvArtisName.setText((CharSequence) parts.get(1));
        } else {
            // A name that does not split into exactly two parts, such as "Hello" alone, goes whole
            // into the song field, with getSingerName() as the artist.
            holder.getBinding().tvSongName.setText(item.getSongName());
            holder.getBinding().tvArtisName.setText(item.getSingerName());
        }

        // ChordBySingerAdapter and ChordItemAdapter bind the same item layout with the arrow shown
        // instead. Here each bind hides the arrow and shows the delete icon.
        ImageView imageView = holder.getBinding().arrowIcon;
        ExtensionsKt.hide(imageView);
        imageView = holder.getBinding().deleteIcon;
        ExtensionsKt.show(imageView);
        // The delete tap only reports the entity. The row stays until the owner passes a new list
        // to setItems.
        holder.getBinding().deleteIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onDeleteClicked(BookmarkAdapter.this, item, it);
            }
        });
        ConstraintLayout constraintLayout = holder.getBinding().layoutChordItem;
        ViewAnimatorKt.animatePress(constraintLayout);
        holder.getBinding().layoutChordItem.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onItemClicked(BookmarkAdapter.this, item, it);
            }
        });
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. attachToRoot is false because
        // RecyclerView adds the row view itself.
        ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new BookmarkViewHolder(binding);
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        private final ItemChordBinding binding;

        public BookmarkViewHolder(ItemChordBinding itemview) {
            super(itemview.getRoot());
            binding = itemview;
        }

        public final ItemChordBinding getBinding() {
            return binding;
        }
    }


    public interface BookmarkDeleteListener {
        void onBookmarkDelete(BookmarkEntity bookmark);
    }

    public interface BookmarkClickListener {
        void onClickItemBookmark(BookmarkEntity bookmark);
    }

    /**
     * Keeps the given list by reference and rebinds every row through notifyDataSetChanged, since
     * no per-item difference is computed.
     */
    public final void setItems(List<BookmarkEntity> items) {
        this.bookmarks = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.bookmarks.size();
    }

}
