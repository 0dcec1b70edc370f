/*
 * Binds a ranked ChordModel list into item_chord rows. The first three positions get a rank badge
 * and the rest get a view count. bindItem splits the full title into song and artist, sets the
 * view text, attaches the click handler and then restyles tvViews by position. Taps reach
 * PopularTodayClickListener.OnPopularTodayClick with the item bound to that row.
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

import app.anim.ViewAnimatorKt;
import app.ext.ExtensionsKt;

public final class PopularTodayAdapter extends RecyclerView.Adapter {
   private final Context context;
   private List items;
   private PopularTodayClickListener itemClick;

   public PopularTodayAdapter(Context context, List items, PopularTodayClickListener itemClick) {
      super();
      this.context = context;
      this.items = items;
      this.itemClick = itemClick;
   }

   /**
    * Called from each row's lambda with the item captured when that row was bound.
    */
   private static final void handlePopularClick(PopularTodayAdapter adapter, ChordModel item, View it) {
      adapter.itemClick.OnPopularTodayClick(item);
   }

   public void bindItem(PopularTodayViewHolder holder, int position) {
      ChordModel item = (ChordModel)this.items.get(position);
      ImageView arrowIcon = holder.getBinding().arrowIcon;
      ExtensionsKt.show(arrowIcon);
      ImageView deleteIcon = holder.getBinding().deleteIcon;
      ExtensionsKt.hide(deleteIcon);
      String fullTitle = item.getFull_title();
      // Splits "title - artist" into its two parts
      List split = new Regex("\\s?-\\s?").split(fullTitle, 0);

      if (split.size() == 2) {
         holder.getBinding().tvSongName.setText((CharSequence)split.get(0));
         holder.getBinding().tvArtisName.setText((CharSequence)split.get(1));
      } else {
         holder.getBinding().tvSongName.setText(item.getFull_title());
         holder.getBinding().tvArtisName.setText(item.getSinger());
      }

      TextView tvViews = holder.getBinding().tvViews;
      ExtensionsKt.show(tvViews);
      TextView viewsText = holder.getBinding().tvViews;
      String viewsLabel = this.context.getString(R.string.views_count, item.getViews().toString());
      // This views_count text is set first and then replaced in the position branch below, so that
      // branch decides what the row finally shows.
      ExtensionsKt.setTextValue(viewsText, viewsLabel);
      View itemView = holder.itemView;
      ViewAnimatorKt.animateIn(itemView);
      holder.itemView.setOnClickListener((v) -> {
         handlePopularClick(this, item, v);
      });
      // Positions 0, 1 and 2 get a rank label. For example, position 1 gives "#2 Top Harian" in
      // the views_top_text color on the bg_top_views drawable, while position 3 and above show the
      // views_count text.
      if (position >= 0 && position < 3) {
         String label;
         // The default case is never reached, because the guard above already limits position to 0
         // through 2.
         switch (position) {
            case 0:
               label = "#1 Top Harian";
               break;
            case 1:
               label = "#2 Top Harian";
               break;
            case 2:
               label = "#3 Top Harian";
               break;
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
   public PopularTodayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new PopularTodayViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((PopularTodayViewHolder)holder, position);
   }

   public interface PopularTodayClickListener {
      void OnPopularTodayClick(ChordModel item);
   }

   public static final class PopularTodayViewHolder extends RecyclerView.ViewHolder {
      private final ItemChordBinding binding;

      public PopularTodayViewHolder(ItemChordBinding itemView) {
         super(itemView.getRoot());
         this.binding = itemView;
      }

      public final ItemChordBinding getBinding() {
         return this.binding;
      }
   }
}
