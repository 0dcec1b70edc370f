package app.ui.adapter;

import A0.a_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * The constructor is package-private, so only classes in this package create it.
 */
public final class MaxLifecycleEnforcer extends a_2.h_2 {

    MaxLifecycleEnforcer() {
    }

    private final void removeFragment(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.v(fragment);
        transaction.j();
    }

    @Override
    public a_2.h_2.b_2 a(Fragment fragment, Lifecycle.State maxLifecycleState) {
        a_2.h_2.b_2 result;
        a_2.h_2.b_2 callback;
        // Only the RESUMED state gets the custom callback. Every other state keeps the parent's
        // callback, which is passed to d5.s_2.c before being returned.
        if (maxLifecycleState == Lifecycle.State.RESUMED) {
            // run against the parent fragment manager once the fragment is resumed
            callback = () -> removeFragment(fragment);
            result = callback;
        } else {
            callback = super.a(fragment, maxLifecycleState);
            d5.s_2.c(callback);
            result = callback;
        }

        return result;
    }
}
