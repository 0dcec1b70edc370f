/*
 * Binds HistoryEntity rows into the item_chord layout and reports taps to a HistoryClickListener.
 * Each row shows how long ago the entry was last updated. onBindViewHolder casts the holder to
 * HistoryViewHolder and calls bindItem, which builds the relative time text, splits the stored
 * song name into title and artist, sets icon visibility and attaches the click handler. The list
 * is kept as passed in, so getItemCount follows whatever the caller's list holds.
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
import com.quadaro.kuncigitaroffline.db.HistoryEntity;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

import app.anim.ViewAnimatorKt;
import app.ext.ExtensionsKt;

public final class HistoryAdapter extends RecyclerView.Adapter {
   private final Context context;
   private final List items;
   private final HistoryClickListener clickListener;

   public HistoryAdapter(Context context, List items, HistoryClickListener clickListener) {
      super();
      this.context = context;
      this.items = items;
      this.clickListener = clickListener;
   }

   private static final void handleHistoryClick(HistoryAdapter adapter, Ref.ObjectRef itemRef, View it) {
      adapter.clickListener.onHistoryClick((HistoryEntity)itemRef.element);
   }

   public void bindItem(HistoryViewHolder holder, int position) {
      // The entity is kept in a Ref.ObjectRef so the click lambda reads the same object captured
      // here. A tap reports the entity bound to this row at bind time.
      Ref.ObjectRef itemRef = new Ref.ObjectRef();
      itemRef.element = this.items.get(position);
      // timeAgo turns the updatedAt value into relative text, which is then inserted into the
      // last_opened string resource.
      String dateClean = ExtensionsKt.timeAgo(this.context, ((HistoryEntity)itemRef.element).getUpdatedAt());
      holder.getBinding().tvViews.setText(this.context.getString(R.string.last_opened, dateClean));
      String songName = ((HistoryEntity)itemRef.element).getSongName();
      // Splits "title - artist" into its two parts
      List split = new Regex("\\s?-\\s?").split(songName, 0);

      // There are two parts only when the name holds a single hyphen separator. Otherwise the
      // whole song name stays as the title and getSingerName supplies the artist line.
      if (split.size() == 2) {
         holder.getBinding().tvSongName.setText((CharSequence)split.get(0));
         holder.getBinding().tvArtisName.setText((CharSequence)split.get(1));
      } else {
         holder.getBinding().tvSongName.setText(((HistoryEntity)itemRef.element).getSongName());
         holder.getBinding().tvArtisName.setText(((HistoryEntity)itemRef.element).getSingerName());
      }

      TextView tvViews = holder.getBinding().tvViews;
      ExtensionsKt.show(tvViews);
      ImageView arrowIcon = holder.getBinding().arrowIcon;
      ExtensionsKt.show(arrowIcon);
      ImageView deleteIcon = holder.getBinding().deleteIcon;
      // The delete icon is hidden and the arrow shown on every bind, so a recycled holder keeps no
      // icon state from the row it showed before.
      ExtensionsKt.hide(deleteIcon);
      View itemView = holder.itemView;
      ViewAnimatorKt.animateIn(itemView);
      holder.itemView.setOnClickListener((v) -> {
         handleHistoryClick(this, itemRef, v);
      });
   }

   @Override
   public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemChordBinding binding = ItemChordBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new HistoryViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((HistoryViewHolder)holder, position);
   }

   public interface HistoryClickListener {
      void onHistoryClick(HistoryEntity history);
   }

   public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
      private final ItemChordBinding binding;

      public HistoryViewHolder(ItemChordBinding itemView) {
         super(itemView.getRoot());
         this.binding = itemView;
      }

      public final ItemChordBinding getBinding() {
         return this.binding;
      }
   }
}
