/*
 * Lists ChordModel items in item_chord rows and colors the title of the item whose id matches
 * recentOpenedId. bindItem picks the title color, splits the full title into song and artist,
 * hides both icons and attaches a click handler. That handler passes the bound model to
 * ChordSelectListener.onChordSelected. The list and the highlighted id are set at construction,
 * and nothing here changes them later.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ItemChordBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import app.anim.ViewAnimatorKt;
import app.ext.ExtensionsKt;

public final class RecentOpenedAdapter extends RecyclerView.Adapter {
   private final Context context;
   private List itemList;
   /**
    * Compared against each model's get_id() whenever that model's row is bound.
    */
   private String recentOpenedId;
   private ChordSelectListener clickListener;

   public RecentOpenedAdapter(Context context, List itemList, String recentOpenedId, ChordSelectListener clickListener) {
      super();
      this.context = context;
      this.itemList = itemList;
      this.recentOpenedId = recentOpenedId;
      this.clickListener = clickListener;
   }

   private static final void handleRecentClick(RecentOpenedAdapter adapter, ChordModel model, View it) {
      adapter.clickListener.onChordSelected(model);
   }

   public void bindItem(RecentOpenedViewHolder holder, int position) {
      ChordModel model = (ChordModel)this.itemList.get(position);
      // Highlights the chord that was opened most recently
      int color;
      // Intrinsics.areEqual is a null-tolerant equals check, so it never throws here, and a null
      // recentOpenedId matches a model whose get_id() is also null.
      if (Intrinsics.areEqual(this.recentOpenedId, model.get_id())) {
         color = ContextCompat.getColor(this.context, R.color.opened_chord);
      } else {
         color = ContextCompat.getColor(this.context, R.color.chord_title);
      }

      // The color is set in both cases, so a recycled holder does not carry the highlight over to
      // another row.
      holder.getBinding().tvSongName.setTextColor(color);
      String fullTitle = model.getFull_title();
      // Splits "title - artist" into its two parts
      List split = new Regex("\\s?-\\s?").split(fullTitle, 0);

      if (split.size() == 2) {
         holder.getBinding().tvSongName.setText((CharSequence)split.get(0));
         holder.getBinding().tvArtisName.setText((CharSequence)split.get(1));
      } else {
         holder.getBinding().tvSongName.setText(model.getFull_title());
         holder.getBinding().tvArtisName.setText(model.getSinger());
      }

      ImageView deleteIcon = holder.getBinding().deleteIcon;
      ExtensionsKt.hide(deleteIcon);
      ImageView arrowIcon = holder.getBinding().arrowIcon;
      // Unlike the other lists built on item_chord, this one hides both the arrow and the delete
      // icon, leaving only the title and artist text.
      ExtensionsKt.hide(arrowIcon);
      View itemView = holder.itemView;
      ViewAnimatorKt.animateIn(itemView);
      holder.itemView.setOnClickListener((it) -> {
         handleRecentClick(this, model, it);
      });
   }

   @Override
   public RecentOpenedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new RecentOpenedViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.itemList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((RecentOpenedViewHolder)holder, position);
   }

   public interface ChordSelectListener {
      void onChordSelected(ChordModel model);
   }

   public static final class RecentOpenedViewHolder extends RecyclerView.ViewHolder {
      private final ItemChordBinding binding;

      public RecentOpenedViewHolder(ItemChordBinding itemView) {
         super(itemView.getRoot());
         this.binding = itemView;
      }

      public final ItemChordBinding getBinding() {
         return this.binding;
      }
   }
}
