/*
 * Lists the user's own MyChordEntity records, each row showing the song name and a localized
 * "created at" line built from the entity's update time. Every row has three tap targets: the row
 * body, an edit icon and a delete icon. Each passes the bound entity to its own listener. The
 * adapter itself never changes its list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ItemMyChordBinding;
import com.quadaro.kuncigitaroffline.db.MyChordEntity;

import java.util.List;

import app.ext.ExtensionsKt;
import app.anim.ViewAnimatorKt;

public final class MyChordAdapter extends RecyclerView.Adapter<MyChordAdapter.MyChordViewHolder> {

    private Context context;
    /**
     * Held by reference and only read here, by getItemCount and onBindViewHolder.
     */
    private final List<MyChordEntity> dataList;
    private MyChordClickListener itemClickListener;
    private MyChordUpdateListener updateListener;
    private MyChordDeleteListener deleteListener;

    public MyChordAdapter(Context context, List<MyChordEntity> dataList,MyChordClickListener itemClickListener,MyChordUpdateListener updateListener,MyChordDeleteListener deleteListener) {
        this.context = context;
        this.dataList = dataList;
        this.itemClickListener = itemClickListener;
        this.updateListener = updateListener;
        this.deleteListener = deleteListener;
    }

    private final void onItemClicked(MyChordAdapter adapter, MyChordEntity item, View it) {
        adapter.itemClickListener.onClick(item);
    }

    private final void onEditClicked(MyChordAdapter adapter, MyChordEntity item, View it) {
        adapter.updateListener.onUpdate(item);
    }

    /**
     * Only reports the entity. The row stays until the list and the adapter are updated from
     * outside.
     */
    private final void onDeleteClicked(MyChordAdapter adapter, MyChordEntity item, View it) {
        adapter.deleteListener.onDelete(item);
    }

    @Override
    public void onBindViewHolder(MyChordViewHolder holder, int position) {
        MyChordEntity item = this.dataList.get(position);
        holder.getBinding().tvSongName.setText(item.getSongName());
        // The label uses getUpdatedAt() rather than a creation time, so an edited chord shows the
        // time of its latest edit.
        String formattedTime = ExtensionsKt.timeAgo(this.context, item.getUpdatedAt());
        // string resource formatted with the relative update time
        holder.getBinding().tvCreatedAt.setText(this.context.getString(R.string.created_at, formattedTime));

        ConstraintLayout constraintLayout = holder.getBinding().layoutChordItem;
        // The press animation goes on the row container, which is also the row's click target,
        // rather than on itemView.
        ViewAnimatorKt.animatePress(constraintLayout);
        holder.getBinding().layoutChordItem.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onItemClicked(MyChordAdapter.this, item, it);
            }
        });
        // The edit and delete icons get their own listeners, so their taps reach the update and
        // delete listeners instead of the row's click listener.
        holder.getBinding().editIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onEditClicked(MyChordAdapter.this, item, it);
            }
        });
        holder.getBinding().deleteIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onDeleteClicked(MyChordAdapter.this, item, it);
            }
        });
    }

    @NonNull
    @Override
    public MyChordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through the adapter's context. attachToRoot stays false so RecyclerView can
        // attach the row.
        ItemMyChordBinding binding = ItemMyChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new MyChordViewHolder(binding);
    }

    public static final class MyChordViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyChordBinding binding;

        public MyChordViewHolder(ItemMyChordBinding itemview) {
            super(itemview.getRoot());
            binding = itemview;

        }

        public final ItemMyChordBinding getBinding() {
            return binding;
        }
    }

    public interface MyChordDeleteListener {
        void onDelete(MyChordEntity chord);
    }

    public interface MyChordUpdateListener {
        void onUpdate(MyChordEntity chord);
    }

    public interface MyChordClickListener {
        void onClick(MyChordEntity chord);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }


}
