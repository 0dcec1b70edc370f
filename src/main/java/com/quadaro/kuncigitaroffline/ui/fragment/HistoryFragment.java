/*
 * Shows history entries from HistoryViewModel, with pull-to-refresh and a confirmation dialog that
 * clears them all. onViewCreated observes the history LiveData through getAllHistory, then
 * initView wires the delete button and the refresh listener. Each emitted list reaches
 * showHistory, which either builds a new HistoryAdapter or shows the empty page. An item click
 * opens the chord detail screen.
 */
package com.quadaro.kuncigitaroffline.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.DialogDelleteAllHistoryBinding;
import com.quadaro.kuncigitaroffline.databinding.FragmentHistoryBinding;
import com.quadaro.kuncigitaroffline.db.HistoryEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.ui.adapter.HistoryAdapter;

import java.util.List;

import kotlin.reflect.KProperty;

import common.ViewBindingDelegate;

import app.ext.ExtensionsKt;

import app.viewmodel.HistoryViewModel;

public final class HistoryFragment extends Fragment implements HistoryAdapter.HistoryClickListener {
    /**
     * Kotlin property metadata for the binding property, passed to the delegate's getValue in
     * getBinding.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(HistoryFragment.class,
            "binding", "getBinding()Lcom/quadaro/kuncigitaroffline/databinding/FragmentHistoryBinding;", 0))};
    /**
     * Set in onCreateView; getHistoryViewModel throws UninitializedPropertyAccessException if it
     * is read earlier.
     */
    public HistoryViewModel historyViewModel;
    private final String TAG = HistoryFragment.class.getSimpleName();
    private final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(FragmentHistoryBinding.class, this);

    /**
     * A pull-to-refresh runs getAllHistory again, which registers another observer on the same
     * LiveData for the view lifecycle.
     */
    private static final void onRefreshHistory(HistoryFragment fragment, RefreshLayout layout) {
        fragment.getAllHistory();
    }

    public static void dispatchHistory(HistoryFragment fragment, List list) {
        showHistory(fragment, list);
    }

    public final HistoryViewModel getHistoryViewModel() {
        HistoryViewModel historyViewModel = this.historyViewModel;
        if (historyViewModel != null) {
            return historyViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("historyViewModel");
        return null;
    }

    public final void setHistoryViewModel(HistoryViewModel historyViewModel) {
        this.historyViewModel = historyViewModel;
    }

    public HistoryFragment() {
        super(R.layout.fragment_history);
    }

    /**
     * The observer is tied to the view lifecycle. The refresh indicator is finished straight after
     * registering, not when data arrives.
     */
    private final void getAllHistory() {
        getHistoryViewModel().getHistory().observe(getViewLifecycleOwner(), value -> dispatchHistory(this, (List) value));
        getBinding().refreshLayout.finishRefresh();
    }

    private static final void showHistory(HistoryFragment fragment, List list) {
        // Kotlin's checkNotNull throws a NullPointerException if the LiveData emits null.
        Intrinsics.checkNotNull(list);
        // Every non-empty emission builds a new HistoryAdapter and layout manager instead of
        // updating the old ones, then hides the empty page and shows the list.
        if (!list.isEmpty()) {
            Context context = fragment.requireContext();
            HistoryAdapter historyAdapter = new HistoryAdapter(context, list, fragment);
            RecyclerView rvHistoryFragment = fragment.getBinding().rvHistoryFragment;
            rvHistoryFragment.setAdapter(historyAdapter);
            Context context1 = fragment.requireContext();
            rvHistoryFragment.setLayoutManager(new LinearLayoutManager(context1));
            LinearLayout emptyHistoryPage = fragment.getBinding().emptyHistoryPage;
            ExtensionsKt.hide(emptyHistoryPage);
            RecyclerView rvHistoryFragment1 = fragment.getBinding().rvHistoryFragment;
            ExtensionsKt.show(rvHistoryFragment1);
        } else {
            LinearLayout emptyHistoryPage = fragment.getBinding().emptyHistoryPage;
            ExtensionsKt.show(emptyHistoryPage);
            RecyclerView rvHistoryFragment = fragment.getBinding().rvHistoryFragment;
            ExtensionsKt.hide(rvHistoryFragment);
        }
    }

    private final FragmentHistoryBinding getBinding() {
        return (FragmentHistoryBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void initView() {
        HistoryFragment fragment = this;
        getBinding().btnDeleteAllHistory.setOnClickListener(view -> onDeleteAllClick(fragment, view));
        getBinding().refreshLayout.setOnRefreshListener(layout -> onRefreshHistory(fragment, layout));
    }

    private static final void onDeleteAllClick(HistoryFragment fragment, View view) {
        fragment.showDialogDeleteHistory();
    }

    private final void showDialogDeleteHistory() {
        // A new dialog and binding are built on each click of the delete-all button.
        Dialog dialog = new Dialog(requireContext());
        DialogDelleteAllHistoryBinding binding = DialogDelleteAllHistoryBinding.inflate(getLayoutInflater());
        Window window = dialog.getWindow();
        // Throws if the dialog has no window. The transparent background leaves only the inflated
        // layout's own drawing visible.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(view -> onCancelDeleteClick(dialog, view));
        HistoryFragment fragment = this;
        binding.tvDelete.setOnClickListener(view -> onConfirmDeleteClick(fragment, dialog, view));
        dialog.show();
    }

    private static final void onCancelDeleteClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Clearing goes through the view model. The list on screen only changes when the observed
     * history LiveData emits again.
     */
    private static final void onConfirmDeleteClick(HistoryFragment fragment, Dialog dialog, View view) {
        fragment.getHistoryViewModel().clearHistory();
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The view model is scoped to this fragment and is created before the view, so
        // getAllHistory can use it in onViewCreated.
        setHistoryViewModel(new ViewModelProvider(this).get(HistoryViewModel.class));
        return inflater.inflate(R.layout.fragment_history, group, false);
    }

    @Override
    public void onHistoryClick(HistoryEntity historyEntity) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Passes false with the entry's chord id, song name and singer; the bookmark screen
            // passes true here.
            ExtensionsKt.openChordDetail(activity, false, historyEntity.getChordId(), historyEntity.getSongName(),
                    historyEntity.getSingerName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // History is observed before initView, so the refresh listener set there always finds the
        // observation path ready.
        getAllHistory();
        initView();
    }
}
