/*
 * Shows ChordModel entries in item_chord rows with title and artist only and never touches the
 * views text. onCreateViewHolder inflates the shared binding. onBindViewHolder casts the holder to
 * SimpleChordViewHolder and delegates to bindItem, which splits the full title, shows the arrow,
 * hides the delete icon and sets the click handler. The item list is the only state that changes,
 * and it is always replaced whole.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemChordBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import app.anim.ViewAnimatorKt;
import app.ext.ExtensionsKt;

/**
 * Chord list that starts empty and is filled through setItems. A tap hands the item to onChordClick.
 */
public final class SimpleChordAdapter extends RecyclerView.Adapter {
   private Context context;
   private SimpleChordClickListener itemClick;
   /**
    * Starts as Kotlin's empty list, so getItemCount returns 0 and no row is bound until setItems
    * supplies data.
    */
   private List items;

   public SimpleChordAdapter(Context context, SimpleChordClickListener itemClick) {
      super();
      this.context = context;
      this.itemClick = itemClick;
      this.items = CollectionsKt.emptyList();
   }

   private static final void handleSimpleClick(SimpleChordAdapter adapter, ChordModel item, View it) {
      adapter.itemClick.onChordClick(item);
   }

   public void bindItem(SimpleChordViewHolder holder, int position) {
      ChordModel item = (ChordModel)this.items.get(position);
      String fullTitle = item.getFull_title();
      // Splits "title - artist" into its two parts
      List split = new Regex("\\s?-\\s?").split(fullTitle, 0);

      // The split only succeeds with one separator: "Song - Band" gives two parts. "Song" or "A -
      // B - C" falls back to the full title plus getSinger.
      if (split.size() == 2) {
         holder.getBinding().tvSongName.setText((CharSequence)split.get(0));
         holder.getBinding().tvArtisName.setText((CharSequence)split.get(1));
      } else {
         holder.getBinding().tvSongName.setText(item.getFull_title());
         holder.getBinding().tvArtisName.setText(item.getSinger());
      }

      ImageView arrowIcon = holder.getBinding().arrowIcon;
      ExtensionsKt.show(arrowIcon);
      ImageView deleteIcon = holder.getBinding().deleteIcon;
      ExtensionsKt.hide(deleteIcon);
      View itemView = holder.itemView;
      ViewAnimatorKt.animateIn(itemView);
      holder.itemView.setOnClickListener((v) -> {
         handleSimpleClick(this, item, v);
      });
   }

   @Override
   public SimpleChordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new SimpleChordViewHolder(binding);
   }

   /**
    * Stores the caller's list as given, then calls notifyDataSetChanged. That rebinds every
    * visible row, since no per-item changes are reported.
    */
   public final void setItems(List list) {
      this.items = list;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((SimpleChordViewHolder)holder, position);
   }

   public interface SimpleChordClickListener {
      void onChordClick(ChordModel item);
   }

   public static final class SimpleChordViewHolder extends RecyclerView.ViewHolder {
      private final ItemChordBinding binding;

      public SimpleChordViewHolder(ItemChordBinding itemView) {
         super(itemView.getRoot());
         this.binding = itemView;
      }

      public final ItemChordBinding getBinding() {
         return this.binding;
      }
   }
}
