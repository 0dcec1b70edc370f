/*
 * Lists singers by name and hands a tapped SingerModel to SingerClickListener.onSingerClick.
 * onCreateViewHolder inflates ItemSingerBinding from the stored Context, and onBindViewHolder
 * fills in the name, runs animateIn on the row and sets its click listener. The list passed in is
 * kept by reference, and this class has no setter to replace it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemSingerBinding;
import com.quadaro.kuncigitaroffline.model.SingerModel;

import java.util.List;

import app.anim.ViewAnimatorKt;

public final class SingerAdapter extends RecyclerView.Adapter<SingerAdapter.SingerViewHolder> {
    private final Context context;
    private List<SingerModel> items;
    private SingerClickListener clickListener;

    public SingerAdapter(Context context, List<SingerModel> itemList, SingerClickListener onItemClick) {
        this.context = context;
        this.items = itemList;
        this.clickListener = onItemClick;
    }

    @Override
    public SingerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSingerBinding binding = ItemSingerBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new SingerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SingerViewHolder holder, int position) {
        final SingerModel item = this.items.get(position);
        holder.getBinding().tvsingerName.setText(item.getName());
        View itemView = holder.itemView;
        // animateIn is called on each bind, not only when a holder is created, so it runs again
        // every time a recycled holder is bound to another singer.
        ViewAnimatorKt.animateIn(itemView);
        // The lambda captures the bound model, so a tap on a reused holder reports the singer it
        // currently shows.
        holder.itemView.setOnClickListener(view -> this.clickListener.onSingerClick(item));
    }

    public static final class SingerViewHolder extends RecyclerView.ViewHolder {
        private final ItemSingerBinding binding;

        public SingerViewHolder(ItemSingerBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemSingerBinding getBinding() {
            return this.binding;
        }
    }

    public interface SingerClickListener {
        void onSingerClick(SingerModel singerModel);
    }
}
