/*
 * Shows the saved bookmarks in a RecyclerView, sorted by one of three filter tabs, and swaps to an
 * empty-page layout when there are none. onCreateView builds a BookmarkViewModel scoped to this
 * fragment and a single BookmarkAdapter. onViewCreated then runs checkFilterBookmark, which reads
 * the stored filter, observes the matching LiveData and attaches the adapter, and after that
 * initView wires the tab clicks. Each tab click stores its filter key and runs checkFilterBookmark
 * again. Every emitted list passes through showBookmarks, while delete and item clicks come back
 * from the adapter to this fragment.
 */
package com.quadaro.kuncigitaroffline.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.FragmentBookmarkBinding;
import com.quadaro.kuncigitaroffline.db.BookmarkEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.ui.adapter.BookmarkAdapter;

import java.util.List;

import kotlin.reflect.KProperty;

import app.ui.SecurePrefsActivity;

import common.ViewBindingDelegate;

import app.ext.ExtensionsKt;

import app.viewmodel.BookmarkViewModel;

/**
 * Bookmark list with three filter tabs. The chosen filter is kept in the host SecurePrefsActivity's
 * preference "xSelectedBookmarkFilter", and this fragment is also the adapter's delete and click
 * listener.
 */
public final class BookmarkFragment extends Fragment
        implements BookmarkAdapter.BookmarkDeleteListener, BookmarkAdapter.BookmarkClickListener {
    /**
     * Kotlin property metadata for the binding property; getBinding passes its single element to
     * the delegate's getValue.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(BookmarkFragment.class,
            "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentBookmarkBinding;", 0))};
    /**
     * Set in onCreateView and reused across filter changes; only its items are replaced when a new
     * list arrives.
     */
    public BookmarkAdapter bookmarkAdapter;
    public BookmarkViewModel bookmarkViewModel;
    /**
     * The LiveData being observed now, kept so that a later filter choice can remove its
     * observers; null until checkFilterBookmark first runs under a SecurePrefsActivity host.
     */
    private LiveData observedBookmarks;
    private final String TAG = BookmarkFragment.class.getSimpleName();
    /**
     * Delegate that yields the FragmentBookmarkBinding, with this fragment passed as its owner.
     */
    private final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(FragmentBookmarkBinding.class, this);

    /**
     * Target of the observer lambda in checkFilterBookmark; it only forwards to showBookmarks.
     */
    public static void dispatchBookmarks(BookmarkFragment fragment, List list) {
        showBookmarks(fragment, list);
    }

    /**
     * Returns the adapter created in onCreateView. Before that point, the Kotlin intrinsic throws
     * UninitializedPropertyAccessException, so the null return is never reached.
     */
    public final BookmarkAdapter getBookmarkAdapter() {
        BookmarkAdapter bookmarkAdapter = this.bookmarkAdapter;
        if (bookmarkAdapter != null) {
            return bookmarkAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bookmarkAdapter");
        return null;
    }

    /**
     * Same pattern as getBookmarkAdapter: it throws until onCreateView has set the view model.
     */
    public final BookmarkViewModel getBookmarkViewModel() {
        BookmarkViewModel bookmarkViewModel = this.bookmarkViewModel;
        if (bookmarkViewModel != null) {
            return bookmarkViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bookmarkViewModel");
        return null;
    }

    public final void setBookmarkAdapter(BookmarkAdapter bookmarkAdapter) {
        this.bookmarkAdapter = bookmarkAdapter;
    }

    public final void setBookmarkViewModel(BookmarkViewModel bookmarkViewModel) {
        this.bookmarkViewModel = bookmarkViewModel;
    }

    /**
     * Passes the layout id to Fragment, although onCreateView below inflates the same layout
     * itself.
     */
    public BookmarkFragment() {
        super(R.layout.fragment_bookmark);
    }

    // Reads the saved filter, marks its tab and observes the matching bookmark list
    private final void checkFilterBookmark() {
        FragmentActivity activity = getActivity();
        SecurePrefsActivity baseActivity;
        // Without a SecurePrefsActivity host nothing is observed, and the RecyclerView never gets its
        // adapter or layout manager.
        if (activity instanceof SecurePrefsActivity) {
            baseActivity = (SecurePrefsActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            // The observer is built before the switch, so whichever LiveData gets chosen feeds
            // showBookmarks through dispatchBookmarks.
            Observer observer = value -> dispatchBookmarks(this, (List) value);
            // If no filter has been saved yet, the default key applies, so the created-order tab
            // is selected on first use.
            String filter = baseActivity.getStringPref("xSelectedBookmarkFilter", "xBookmarkFilterDefault");
            LiveData bookmarks;
            switch (filter) {
                case "xBookmarkFilterDefault":
                    getBinding().tvFilterByCreated.setSelected(true);
                    getBinding().tvFilterBySongName.setSelected(false);
                    getBinding().tvFilterBySingerName.setSelected(false);
                    bookmarks = getBookmarkViewModel().getBookmarks();
                    break;
                case "xBookmarkFilterBySongName":
                    getBinding().tvFilterByCreated.setSelected(false);
                    getBinding().tvFilterBySongName.setSelected(true);
                    getBinding().tvFilterBySingerName.setSelected(false);
                    bookmarks = getBookmarkViewModel().getBookmarksBySongName();
                    break;
                case "xBookmarkFilterBySinger":
                    getBinding().tvFilterByCreated.setSelected(false);
                    getBinding().tvFilterBySongName.setSelected(false);
                    getBinding().tvFilterBySingerName.setSelected(true);
                    bookmarks = getBookmarkViewModel().getBookmarksBySinger();
                    break;
                default:
                    getBinding().tvFilterByCreated.setSelected(false);
                    getBinding().tvFilterBySongName.setSelected(false);
                    getBinding().tvFilterBySingerName.setSelected(true);
                    bookmarks = getBookmarkViewModel().getBookmarks();
                    break;
            }
            // Observation is tied to the view lifecycle, so it ends when the view is destroyed,
            // not the fragment. Each filter click calls this method again, so the previous
            // filter's list is dropped first and only the chosen order reaches the adapter.
            if (observedBookmarks != null) {
                observedBookmarks.removeObservers(getViewLifecycleOwner());
            }
            observedBookmarks = bookmarks;
            bookmarks.observe(getViewLifecycleOwner(), observer);
            // The adapter and layout manager are set again on every filter change. The adapter is
            // the same instance each time, so only the items passed in showBookmarks change.
            RecyclerView rvBookmark = getBinding().rvBookmark;
            rvBookmark.setAdapter(getBookmarkAdapter());
            rvBookmark.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    private static final void showBookmarks(BookmarkFragment fragment, List list) {
        // A non-empty list replaces the adapter's items and shows the RecyclerView. An empty list
        // hides the RecyclerView and shows emptyBookmarkPage without calling setItems. A null list
        // would fail at isEmpty.
        if (!list.isEmpty()) {
            fragment.getBookmarkAdapter().setItems(list);
            RecyclerView rvBookmark = fragment.getBinding().rvBookmark;
            ExtensionsKt.show(rvBookmark);
            LinearLayout emptyBookmarkPage = fragment.getBinding().emptyBookmarkPage;
            ExtensionsKt.hide(emptyBookmarkPage);
        } else {
            RecyclerView rvBookmark = fragment.getBinding().rvBookmark;
            ExtensionsKt.hide(rvBookmark);
            LinearLayout emptyBookmarkPage = fragment.getBinding().emptyBookmarkPage;
            ExtensionsKt.show(emptyBookmarkPage);
        }
    }

    /**
     * Reads the binding through the delegate. Each caller runs from onViewCreated or from a view
     * click, after the view exists.
     */
    private final FragmentBookmarkBinding getBinding() {
        return (FragmentBookmarkBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Each tab's listener captures this fragment and calls the static handler that stores that
     * tab's filter key.
     */
    private final void initView() {
        BookmarkFragment fragment = this;
        getBinding().tvFilterByCreated.setOnClickListener(view -> onFilterByCreatedClick(fragment, view));
        getBinding().tvFilterBySongName.setOnClickListener(view -> onFilterBySongNameClick(fragment, view));
        getBinding().tvFilterBySingerName.setOnClickListener(view -> onFilterBySingerClick(fragment, view));
    }

    /**
     * The preference is saved before checkFilterBookmark because that method reads it back to pick
     * the list. If the host is not a SecurePrefsActivity, the tabs still change but the list follows
     * whatever value getStringPref returns.
     */
    private static final void onFilterByCreatedClick(BookmarkFragment fragment, View view) {
        fragment.getBinding().tvFilterByCreated.setSelected(true);
        fragment.getBinding().tvFilterBySongName.setSelected(false);
        fragment.getBinding().tvFilterBySingerName.setSelected(false);
        FragmentActivity activity = fragment.getActivity();
        SecurePrefsActivity baseActivity;
        if (activity instanceof SecurePrefsActivity) {
            baseActivity = (SecurePrefsActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.putStringPref("xSelectedBookmarkFilter", "xBookmarkFilterDefault");
        }
        fragment.checkFilterBookmark();
    }

    /**
     * Same flow as onFilterByCreatedClick, but stores the song-name key, so checkFilterBookmark
     * switches to getBookmarksBySongName.
     */
    private static final void onFilterBySongNameClick(BookmarkFragment fragment, View view) {
        fragment.getBinding().tvFilterByCreated.setSelected(false);
        fragment.getBinding().tvFilterBySongName.setSelected(true);
        fragment.getBinding().tvFilterBySingerName.setSelected(false);
        FragmentActivity activity = fragment.getActivity();
        SecurePrefsActivity baseActivity;
        if (activity instanceof SecurePrefsActivity) {
            baseActivity = (SecurePrefsActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.putStringPref("xSelectedBookmarkFilter", "xBookmarkFilterBySongName");
        }
        fragment.checkFilterBookmark();
    }

    /**
     * Same flow as onFilterByCreatedClick, but stores the singer key, so checkFilterBookmark
     * switches to getBookmarksBySinger.
     */
    private static final void onFilterBySingerClick(BookmarkFragment fragment, View view) {
        fragment.getBinding().tvFilterByCreated.setSelected(false);
        fragment.getBinding().tvFilterBySongName.setSelected(false);
        fragment.getBinding().tvFilterBySingerName.setSelected(true);
        FragmentActivity activity = fragment.getActivity();
        SecurePrefsActivity baseActivity;
        if (activity instanceof SecurePrefsActivity) {
            baseActivity = (SecurePrefsActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.putStringPref("xSelectedBookmarkFilter", "xBookmarkFilterBySinger");
        }
        fragment.checkFilterBookmark();
    }

    @Override
    public void onBookmarkDelete(BookmarkEntity bookmarkEntity) {
        // Only asks the view model to remove the entry. The visible list is not edited here; it
        // changes only when the observed LiveData emits again.
        getBookmarkViewModel().removeBookmark(bookmarkEntity);
    }

    @Override
    public void onClickItemBookmark(BookmarkEntity bookmarkEntity) {
        // With no activity, the click is ignored. Otherwise it passes true, where the history and
        // trending screens pass false, along with the bookmark's song id, song name and singer.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ExtensionsKt.openChordDetail(activity, true, bookmarkEntity.getSongId(), bookmarkEntity.getSongName(),
                    bookmarkEntity.getSingerName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // ViewModelProvider(this) scopes the view model to this fragment. The adapter then
        // receives the view model and this fragment twice, once as the delete listener and once as
        // the click listener.
        setBookmarkViewModel(new ViewModelProvider(this).get(BookmarkViewModel.class));
        Context context = requireContext();
        BookmarkViewModel bookmarkViewModel = getBookmarkViewModel();
        setBookmarkAdapter(new BookmarkAdapter(context, bookmarkViewModel, this, this));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bookmark, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // checkFilterBookmark runs before initView, so the saved tab and its list are in place
        // before any click handler exists.
        checkFilterBookmark();
        initView();
    }
}
