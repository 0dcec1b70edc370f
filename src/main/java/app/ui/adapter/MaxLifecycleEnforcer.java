package app.ui.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * The constructor is package-private, so only classes in this package create it.
 */
public final class MaxLifecycleEnforcer extends FragmentStateAdapter.FragmentTransactionCallback {

    MaxLifecycleEnforcer() {
    }

    private final void setPrimaryNavigation(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.commitNow();
    }

    @Override
    public FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener onFragmentMaxLifecyclePreUpdated(Fragment fragment, Lifecycle.State maxLifecycleState) {
        FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener result;
        FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener callback;
        // Only the RESUMED state gets the custom callback. Every other state keeps the parent's
        // callback, which is passed to Intrinsics.checkNotNull before being returned.
        if (maxLifecycleState == Lifecycle.State.RESUMED) {
            // makes the resumed page the parent fragment manager's primary navigation fragment
            callback = () -> setPrimaryNavigation(fragment);
            result = callback;
        } else {
            callback = super.onFragmentMaxLifecyclePreUpdated(fragment, maxLifecycleState);
            kotlin.jvm.internal.Intrinsics.checkNotNull(callback);
            result = callback;
        }

        return result;
    }
}
