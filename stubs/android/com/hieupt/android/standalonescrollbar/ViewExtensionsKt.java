package com.hieupt.android.standalonescrollbar;

import androidx.recyclerview.widget.RecyclerView;

/** Replacement for android-standalone-scrollbar (not served here): attachTo, which ties a StandaloneScrollBar to a RecyclerView. */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    /** The bar follows the list's scroll from now on, and its size changes after layout. */
    public static void attachTo(StandaloneScrollBar scrollBar, RecyclerView recyclerView) {
        Runnable update = () -> scrollBar.onScrollChanged(recyclerView.computeVerticalScrollOffset(),
                recyclerView.computeVerticalScrollExtent(), recyclerView.computeVerticalScrollRange());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                update.run();
            }
        });
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update.run());
        update.run();
    }
}
