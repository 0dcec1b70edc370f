/*
 * Abstract ViewPager2 adapter base that registers a MaxLifecycleEnforcer at construction. As a
 * result, each page whose max lifecycle is raised to RESUMED becomes the primary navigation
 * fragment of its parent fragment manager. Subclasses supply the pages.
 */
package app.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class ResumeAwarePagerAdapter extends FragmentStateAdapter {
    private final MaxLifecycleEnforcer maxLifecycleEnforcer;

    public ResumeAwarePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.maxLifecycleEnforcer = new MaxLifecycleEnforcer();

        this.registerEnforcer();
    }

    private final void registerEnforcer() {
        MaxLifecycleEnforcer enforcer = this.maxLifecycleEnforcer;
        this.registerFragmentTransactionCallback(enforcer);
    }
}
