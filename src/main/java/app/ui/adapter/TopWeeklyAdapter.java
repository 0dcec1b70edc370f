/*
 * Binds a ranked ChordModel list into item_chord rows. Positions 0 to 2 get a rank badge and later
 * positions get a view count. bindItem hides the delete icon, shows tvViews, splits the full title
 * into song and artist, attaches the click handler and then styles tvViews by position. Taps go to
 * TopWeeklyClickListener.onItemClick with the item bound to that row. Unlike most adapters here,
 * rows are bound without an animateIn call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ItemChordBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;

import java.util.List;

import kotlin.text.Regex;

import app.ext.ExtensionsKt;

public final class TopWeeklyAdapter extends RecyclerView.Adapter {
   private final Context context;
   /**
    * Final and kept as passed in, so the adapter cannot swap its data and the count follows the
    * caller's list.
    */
   private final List items;
   private TopWeeklyClickListener itemClick;

   public TopWeeklyAdapter(Context context, List items, TopWeeklyClickListener itemClick) {
      super();
      this.context = context;
      this.items = items;
      this.itemClick = itemClick;
   }

   /**
    * Called by the row lambda with the item captured at bind time, not looked up by position.
    */
   private static final void handleWeeklyClick(TopWeeklyAdapter adapter, ChordModel item, View it) {
      adapter.itemClick.onItemClick(item);
   }

   public void bindItem(TopWeeklyViewHolder holder, int position) {
      ChordModel item = (ChordModel)this.items.get(position);
      ImageView deleteIcon = holder.getBinding().deleteIcon;
      ExtensionsKt.hide(deleteIcon);
      TextView tvViews = holder.getBinding().tvViews;
      ExtensionsKt.show(tvViews);
      String fullTitle = item.getFull_title();
      // Splits "title - artist" into its two parts
      List split = new Regex("\\s?-\\s?").split(fullTitle, 0);

      // One separator gives two parts. A full title with no hyphen, or with more than one, falls
      // back to the full title and getSinger.
      if (split.size() == 2) {
         holder.getBinding().tvSongName.setText((CharSequence)split.get(0));
         holder.getBinding().tvArtisName.setText((CharSequence)split.get(1));
      } else {
         holder.getBinding().tvSongName.setText(item.getFull_title());
         holder.getBinding().tvArtisName.setText(item.getSinger());
      }

      holder.itemView.setOnClickListener((v) -> {
         handleWeeklyClick(this, item, v);
      });
      // For example, position 0 shows "#1 Top Mingguan" in the views_top_text color on
      // bg_top_views. Position 3 shows the views_count string with the plain label colors.
      if (position >= 0 && position < 3) {
         String label;
         switch (position) {
            case 0:
               label = "#1 Top Mingguan";
               break;
            case 1:
               label = "#2 Top Mingguan";
               break;
            case 2:
               label = "#3 Top Mingguan";
               break;
            // Never reached, because the enclosing check allows only 0, 1 and 2.
            default:
               label = "";
         }

         holder.getBinding().tvViews.setText(label);
         holder.getBinding().tvViews.setTextColor(ContextCompat.getColor(this.context, R.color.views_top_text));
         holder.getBinding().tvViews.setBackgroundResource(R.drawable.bg_top_views);
      } else {
         holder.getBinding().tvViews.setText(this.context.getString(R.string.views_count, item.getViews().toString()));
         holder.getBinding().tvViews.setTextColor(ContextCompat.getColor(this.context, R.color.views_label));
         holder.getBinding().tvViews.setBackgroundColor(ContextCompat.getColor(this.context, R.color.views_label_bg));
      }

   }

   @Override
   public TopWeeklyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new TopWeeklyViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((TopWeeklyViewHolder)holder, position);
   }

   public interface TopWeeklyClickListener {
      void onItemClick(ChordModel item);
   }

   public static final class TopWeeklyViewHolder extends RecyclerView.ViewHolder {
      private final ItemChordBinding binding;

      public TopWeeklyViewHolder(ItemChordBinding itemView) {
         super(itemView.getRoot());
         this.binding = itemView;
      }

      public final ItemChordBinding getBinding() {
         return this.binding;
      }
   }
}
