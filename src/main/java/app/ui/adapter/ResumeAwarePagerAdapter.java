package app.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import A0.a_2;

public abstract class ResumeAwarePagerAdapter extends a_2 {
    private final MaxLifecycleEnforcer maxLifecycleEnforcer;

    public ResumeAwarePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.maxLifecycleEnforcer = new MaxLifecycleEnforcer();

        // Handed over in the constructor, before any page is created, so it covers every page.
        this.registerEnforcer();
    }

    private final void registerEnforcer() {
        MaxLifecycleEnforcer enforcer = this.maxLifecycleEnforcer;
        this.Q(enforcer);
    }
}
