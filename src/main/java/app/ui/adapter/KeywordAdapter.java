/*
 * Shows keyword strings as rows, highlights the first two, and passes a tapped keyword back
 * through KeywordClickListener.onAlsoKeywordItemClick. onCreateViewHolder inflates
 * ItemKeywordBinding from the stored Context. onBindViewHolder sets the text, applies the hide and
 * show helpers to the row's views, picks a background by position and wires the click. The string
 * list is held by reference and read at each call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ItemKeywordBinding;

import java.util.List;

import app.ext.ExtensionsKt;

public final class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder> {
    private final Context context;
    private KeywordClickListener clickListener;
    private List<String> items;

    public KeywordAdapter(Context context, List<String> itemList, KeywordClickListener OnAlsoItemClick) {
        this.context = context;
        this.items = itemList;
        this.clickListener = OnAlsoItemClick;
    }

    @Override
    public KeywordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemKeywordBinding binding = ItemKeywordBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new KeywordViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(KeywordViewHolder holder, int position) {
        final String item = this.items.get(position);
        holder.getBinding().tvKeywordString.setText(item);
        FrameLayout frameEnd = holder.getBinding().frameEnd;
        // hide on frameEnd and ivClock and show on ivDots run on every bind, not once at creation,
        // so every row goes through the same calls whichever keyword a reused holder showed
        // before.
        ExtensionsKt.hide(frameEnd);
        ImageView ivDots = holder.getBinding().ivDots;
        ExtensionsKt.show(ivDots);
        ImageView ivClock = holder.getBinding().ivClock;
        ExtensionsKt.hide(ivClock);
        // The first two keywords get a highlighted background
        if (position == 0 || position == 1) {
            holder.getBinding().bgItem.setBackgroundResource(R.drawable.bg_zero_and_oneitem);
        } else {
            // Both branches set a background because holders are recycled: without the else, a
            // holder first bound at position 0 would keep the highlight when it is reused for
            // position 5.
            holder.getBinding().bgItem.setBackgroundResource(R.color.white);
        }
        holder.itemView.setOnClickListener(view -> this.clickListener.onAlsoKeywordItemClick(item));
    }

    public static final class KeywordViewHolder extends RecyclerView.ViewHolder {
        private final ItemKeywordBinding binding;

        public KeywordViewHolder(ItemKeywordBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemKeywordBinding getBinding() {
            return this.binding;
        }
    }

    public interface KeywordClickListener {
        void onAlsoKeywordItemClick(String str);
    }
}
