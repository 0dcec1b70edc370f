/*
 * Renders lyric search hits as a title, an artist and an HTML highlight snippet whose emphasized
 * parts are recolored dark gray. onBindViewHolder splits getFull_title on a hyphen and falls back
 * to the whole title and getSinger when the split does not give exactly two parts. It then parses
 * getHighlight as HTML and runs the result through recolorItalicSpans before showing it. A tap
 * reports the bound SearchLyricModel to LyricClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.databinding.ItemSearchLyricBinding;
import com.quadaro.kuncigitaroffline.model.SearchLyricModel;

import java.util.List;

import kotlin.text.Regex;
import app.ext.ExtensionsKt;

public final class SearchLyricAdapter extends RecyclerView.Adapter<SearchLyricAdapter.LyricViewHolder> {
    private LyricClickListener clickListener;
    private final Context context;
    private List<SearchLyricModel> items;

    public SearchLyricAdapter(Context context, List<SearchLyricModel> itemList, LyricClickListener onItemClick) {
        this.context = context;
        this.items = itemList;
        this.clickListener = onItemClick;
    }

    @Override
    public LyricViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchLyricBinding binding = ItemSearchLyricBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new LyricViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(LyricViewHolder holder, int position) {
        final SearchLyricModel item = this.items.get(position);
        String full_title = item.getFull_title();
        // Titles look like "song - artist"
        List<String> parts = new Regex("\\s?-\\s?").split(full_title, 0);
        // The pattern matches a hyphen with at most one space on each side. "Song - Artist" splits
        // into ["Song", "Artist"] and takes this branch. "Half-Light - Band" splits into three
        // parts and "Song" gives one, so both use the else branch with the unsplit title and
        // getSinger.
        if (parts.size() == 2) {
            holder.getBinding().tvSongTitle.setText(parts.get(0));
            holder.getBinding().tvArtisName.setText(parts.get(1));
        } else {
            holder.getBinding().tvSongTitle.setText(item.getFull_title());
            holder.getBinding().tvArtisName.setText(item.getSinger());
        }
        // The snippet is parsed as HTML, so its markup becomes spans on the text instead of
        // showing as literal tags.
        Spanned spannedText = Html.fromHtml(item.getHighlight(), 0);
        // A mutable copy is needed so the italic (<em>) match spans can be recolored in place.
        SpannableStringBuilder sb = new SpannableStringBuilder(spannedText);
        ExtensionsKt.recolorItalicSpans(sb, Color.DKGRAY);
        holder.getBinding().tvLyricHighlight.setText(sb);
        // The lambda captures the model rather than the position, so a recycled holder reports the
        // hit it currently shows.
        holder.itemView.setOnClickListener(view -> this.clickListener.onLyricClick(item));
    }

    public static final class LyricViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchLyricBinding binding;

        public LyricViewHolder(ItemSearchLyricBinding itemview) {
            super(itemview.getRoot());
            this.binding = itemview;
        }

        public final ItemSearchLyricBinding getBinding() {
            return this.binding;
        }
    }

    public interface LyricClickListener {
        void onLyricClick(SearchLyricModel searchLyricModel);
    }
}
