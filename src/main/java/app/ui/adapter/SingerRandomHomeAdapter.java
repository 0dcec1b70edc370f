/*
 * Shows a set of singers for the home screen and reports a tapped SingerModel through
 * RandomSingerClickListener.onItemClick. Rows are ItemSingerRandomHomeBinding views inflated from
 * the stored Context. Binding sets the name through the setTextValue helper and makes the whole
 * row clickable. The list is kept as passed and the adapter does no reordering, so rows appear in
 * the caller's order.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemSingerRandomHomeBinding;
import com.quadaro.kuncigitaroffline.model.SingerModel;

import java.util.List;

import app.ext.ExtensionsKt;

public final class SingerRandomHomeAdapter extends RecyclerView.Adapter<SingerRandomHomeAdapter.RandomSingerViewHolder> {
    private final Context context;
    private List<SingerModel> items;
    private RandomSingerClickListener clickListener;

    public SingerRandomHomeAdapter(Context context, List<SingerModel> items, RandomSingerClickListener itemClick) {
        this.context = context;
        this.items = items;
        this.clickListener = itemClick;
    }

    @Override
    public RandomSingerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSingerRandomHomeBinding binding = ItemSingerRandomHomeBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new RandomSingerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RandomSingerViewHolder holder, int position) {
        final SingerModel item = this.items.get(position);
        TextView tvSingerName = holder.getBinding().tvSingerName;
        ExtensionsKt.setTextValue(tvSingerName, item.getName());
        // Capturing the model rather than the position means a tap reports the singer this holder
        // was last bound to.
        holder.itemView.setOnClickListener(view -> this.clickListener.onItemClick(item));
    }

    public interface RandomSingerClickListener {
        void onItemClick(SingerModel singerModel);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly on every bind, with
     * no view lookups.
     */
    public static final class RandomSingerViewHolder extends RecyclerView.ViewHolder {
        private final ItemSingerRandomHomeBinding binding;

        public RandomSingerViewHolder(ItemSingerRandomHomeBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemSingerRandomHomeBinding getBinding() {
            return this.binding;
        }
    }
}
