/*
 * Shows a list of AbjadModel entries as cards, each labelled with getAbjadName, and passes a
 * tapped card's model to the AbjadClickListener given at construction. RecyclerView calls
 * onCreateViewHolder to inflate one ItemAbjadBinding per holder, then calls onBindViewHolder to
 * fill a holder for a position from the data list. The list is kept by reference, not copied, so
 * its size at each getItemCount call decides how many rows there are.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemAbjadBinding;
import com.quadaro.kuncigitaroffline.model.AbjadModel;

import java.util.List;

public final class AbjadAdapter extends RecyclerView.Adapter<AbjadAdapter.AbjadViewHolder> {
    private AbjadClickListener clickListener;
    private Context context;
    private List<AbjadModel> data;

    public AbjadAdapter(Context context, List<AbjadModel> data, AbjadClickListener itemclick) {
        this.context = context;
        this.data = data;
        this.clickListener = itemclick;
    }

    @Override
    public AbjadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAbjadBinding binding = ItemAbjadBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new AbjadViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(AbjadViewHolder holder, int position) {
        final AbjadModel item = this.data.get(position);
        holder.getBinding().textViewAbjad.setText(item.getAbjadName());
        // Each bind replaces the card's listener, and the lambda captures the model itself rather
        // than the position, so a reused holder reports the entry it shows now.
        holder.getBinding().cardviewAbjad.setOnClickListener(view -> this.clickListener.onAbjadClick(item));
    }

    public static final class AbjadViewHolder extends RecyclerView.ViewHolder {
        private final ItemAbjadBinding binding;

        public AbjadViewHolder(ItemAbjadBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemAbjadBinding getBinding() {
            return this.binding;
        }
    }

    public interface AbjadClickListener {
        void onAbjadClick(AbjadModel abjadModel);
    }
}
