/*
 * Gives typed access to the views of the activity_main layout, including a nested binding for an
 * included navigation layout. inflate inflates the layout and passes its root to bind. bind finds
 * each required view by ID in a fixed order, fails with a NullPointerException that names the
 * first missing one, and otherwise builds the object. The root is a DrawerLayout, and both
 * rootView and drawerLayout refer to it.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quadaro.kuncigitaroffline.R;
import com.google.android.material.navigation.NavigationView;

import me.ibrahimsn.lib.NiceBottomBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final NiceBottomBar bottomBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameFragment;

    /**
     * Unlike the other fields, this is a binding object rather than a view, so callers reach the
     * included layout's views through it.
     */
    @NonNull
    public final LayoutNavigationBinding navigation;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(
            @NonNull DrawerLayout rootView,
            @NonNull NiceBottomBar bottomBar,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout frameFragment,
            @NonNull LayoutNavigationBinding navigation,
            @NonNull NavigationView navigationView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.drawerLayout = drawerLayout;
        this.frameFragment = frameFragment;
        this.navigation = navigation;
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            id = R.id.bottomBar;
            NiceBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The root itself fills drawerLayout, so there is no ID search or null check for it.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.frameFragment;
            FrameLayout frameFragment = ViewBindings.findChildViewById(rootView, id);
            if (frameFragment == null) {
                break missingId;
            }

            id = R.id.navigation;
            // The included layout is first found as a plain View, then handed to
            // LayoutNavigationBinding.bind. Only the resulting binding is kept, never the raw
            // view.
            View navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }
            LayoutNavigationBinding binding_navigation = LayoutNavigationBinding.bind(navigation);

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMainBinding((DrawerLayout) rootView, bottomBar, drawerLayout,
                    frameFragment, binding_navigation, navigationView, viewPager);
        }
        // For example, if frameFragment is missing, bottomBar is found, id becomes
        // R.id.frameFragment, and the message names that resource while navigation, navigationView
        // and viewPager are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
