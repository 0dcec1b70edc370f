/*
 * Shows search history keywords as rows, each with a clickable keyword and a delete icon.
 * removeItem and updateList change the constructor's list in place, so that list must be mutable,
 * and the caller's copy sees every change. Deleting a row first tells KeywordDeleteListener, then
 * removes the row locally. Tapping the keyword passes it to KeywordClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemKeywordBinding;

import java.util.List;

public final class KeywordHistoryAdapter extends RecyclerView.Adapter<KeywordHistoryAdapter.KeywordViewHolder> {

    private final Context context;
    private List<String> historyList;
    private KeywordDeleteListener deleteListener;
    private KeywordClickListener keywordClickListener;


    public KeywordHistoryAdapter(Context context, List<String> historyList, KeywordDeleteListener deleteListener, KeywordClickListener keywordClickListener) {
        this.context = context;
        this.historyList = historyList;
        this.deleteListener = deleteListener;
        this.keywordClickListener = keywordClickListener;
    }

    /**
     * The listener is told first, then the row is dropped locally. The keyword is the one captured
     * when the row was bound, the position the row's current one; a row already removed does nothing.
     */
    private final void onDeleteClicked(KeywordHistoryAdapter adapter, String item, int position, View it) {
        if (position == RecyclerView.NO_POSITION) return;
        adapter.deleteListener.OnDeleteKeyword(item);
        adapter.removeItem(position);

    }

    private final void onKeywordClicked(KeywordHistoryAdapter adapter, String item, View it) {
        adapter.keywordClickListener.OnitemKeywordClick(item);
    }

    @Override
    public void onBindViewHolder(KeywordViewHolder holder, int position) {

        String item = this.historyList.get(position);
        holder.getBinding().tvKeywordString.setText(item);
        holder.getBinding().ivDeleteKeyword.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The position is read at click time rather than bind time. This way, a row whose
                // index has shifted since binding still removes the right entry, and a row pending
                // removal reports NO_POSITION.
                onDeleteClicked(KeywordHistoryAdapter.this, item, holder.getBindingAdapterPosition(), it);
            }
        });
        holder.getBinding().tvKeywordString.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Only reports the keyword text; the list is left unchanged.
                onKeywordClicked(KeywordHistoryAdapter.this, item, it);
            }
        });

    }

    @NonNull
    @Override
    public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // supplies the layout params.
        ItemKeywordBinding binding = ItemKeywordBinding.inflate(LayoutInflater.from(context), parent, false);
        return new KeywordViewHolder(binding);
    }

    public static final class KeywordViewHolder extends RecyclerView.ViewHolder {
        private final ItemKeywordBinding binding;

        public KeywordViewHolder(ItemKeywordBinding itemview) {
            super(itemview.getRoot());
            binding = itemview;

        }
        public final ItemKeywordBinding getBinding() {
            return binding;
        }
    }

    public interface KeywordDeleteListener {
        void OnDeleteKeyword(String keyword);
    }
    public interface KeywordClickListener {
        void OnitemKeywordClick(String keyword);
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException. The range refresh rebinds the
     * rows from that index on.
     */
    public final void removeItem(int itemAdapterPosition) {
        historyList.remove(itemAdapterPosition);

        notifyItemRemoved(itemAdapterPosition);
        notifyItemRangeChanged(itemAdapterPosition, historyList.size());
    }
    /**
     * Copies newList's contents into the held list rather than replacing the reference, then
     * redraws every row. An empty newList leaves no rows.
     */
    public final void updateList(List<String> newList) {
        historyList.clear();
        historyList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reflects in-place edits at once, since the held list is the one being changed.
        return this.historyList.size();
    }

}
