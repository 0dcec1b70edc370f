/*
 * Binds a list of ChordModel entries into rows of the shared item_chord layout and reports taps to
 * a ChordClickListener. onCreateViewHolder inflates the binding and wraps it in a ChordViewHolder.
 * onBindViewHolder casts the holder and hands it to bindItem, which fills in song name, artist,
 * view count and a zero-padded number. The adapter keeps two references, data and items, to the
 * same list: the row count comes from data and the row content comes from items.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ItemChordBinding;
import com.quadaro.kuncigitaroffline.model.ChordModel;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.anim.ViewAnimatorKt;
import app.ext.ExtensionsKt;

public final class ChordListAdapter extends RecyclerView.Adapter {
   private Context context;
   /**
    * Only getItemCount reads this. It starts as the same list as items, so if one is reassigned
    * without the other, the count and the rows that get bound no longer match.
    */
   private List data;
   private ChordClickListener itemClick;
   private List items;

   public ChordListAdapter(Context context, List data, ChordClickListener itemClick) {
      super();
      this.context = context;
      this.data = data;
      this.itemClick = itemClick;
      this.items = data;
   }

   /**
    * Target of each row's click lambda. It passes on the item captured when the row was bound; it
    * does not look the item up again by position.
    */
   private static final void handleChordClick(ChordListAdapter adapter, ChordModel item, View it) {
      adapter.itemClick.onChordClick(item);
   }

   public void bindItem(ChordViewHolder holder, int position) {
      ChordModel item = (ChordModel)this.items.get(position);
      holder.getBinding().tvViews.setText(this.context.getString(R.string.views_count, item.getViews().toString()));
      String fullTitle = item.getFull_title();
      // Splits "title - artist" into its two parts
      List split = new Regex("\\s?-\\s?").split(fullTitle, 0);

      // Two parts means exactly one separator matched. A title with no hyphen gives one part and
      // "A - B - C" gives three, and both fall back to the full title plus the separate singer
      // field.
      if (split.size() == 2) {
         holder.getBinding().tvSongName.setText((CharSequence)split.get(0));
         holder.getBinding().tvArtisName.setText((CharSequence)split.get(1));
      } else {
         holder.getBinding().tvSongName.setText(item.getFull_title());
         holder.getBinding().tvArtisName.setText(item.getSinger());
      }

      TextView tvViews = holder.getBinding().tvViews;
      ExtensionsKt.show(tvViews);
      ImageView arrowIcon = holder.getBinding().arrowIcon;
      ExtensionsKt.show(arrowIcon);
      ImageView deleteIcon = holder.getBinding().deleteIcon;
      ExtensionsKt.hide(deleteIcon);
      View itemView = holder.itemView;
      ViewAnimatorKt.animateIn(itemView);
      holder.itemView.setOnClickListener((v) -> {
         handleChordClick(this, item, v);
      });
      ImageView ivImageChordItem = holder.getBinding().ivImageChordItem;
      ExtensionsKt.hide(ivImageChordItem);
      TextView tvNumberItem = holder.getBinding().tvNumberItem;
      ExtensionsKt.show(tvNumberItem);
      // Numbering continues after the top three entries shown elsewhere
      holder.getBinding().tvNumberItem
            .setText(holder.itemView.getContext().getString(R.string.item_number, StringsKt.padStart(String.valueOf(position + 4), 2, '0')));
   }

   @Override
   public ChordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new ChordViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.data.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((ChordViewHolder)holder, position);
   }

   public interface ChordClickListener {
      void onChordClick(ChordModel item);
   }

   public static final class ChordViewHolder extends RecyclerView.ViewHolder {
      private final ItemChordBinding binding;

      public ChordViewHolder(ItemChordBinding itemView) {
         super(itemView.getRoot());
         this.binding = itemView;
      }

      public final ItemChordBinding getBinding() {
         return this.binding;
      }
   }
}
