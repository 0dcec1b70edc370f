/*
 * Holds typed references to the root ConstraintLayout of the fragment_home layout and seven views
 * inside it, among them a MagicIndicator held as tabLayout and a ViewPager2. Both inflate methods
 * end in bind, which checks the seven ids in a fixed order and throws on the first one absent. So
 * each public field is non-null on any instance. Nothing here connects the indicator to the pager.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quadaro.kuncigitaroffline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ConstraintLayout homeHeader;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final FrameLayout menuNavigation;

  /**
   * Named tabLayout but typed as MagicIndicator, not a TabLayout, so TabLayout APIs do not apply
   * to it.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSearch, @NonNull ConstraintLayout homeHeader,
      @NonNull LinearLayout llNavigation, @NonNull FrameLayout menuNavigation,
      @NonNull MagicIndicator tabLayout, @NonNull TextView titleHome, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.homeHeader = homeHeader;
    this.llNavigation = llNavigation;
    this.menuNavigation = menuNavigation;
    this.tabLayout = tabLayout;
    this.titleHome = titleHome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater; the parent is still passed so
    // layout params match its type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The layout id is home_header while the field is homeHeader.
      id = R.id.home_header;
      ConstraintLayout homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.menuNavigation;
      FrameLayout menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleHome;
      TextView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the constructor
      // takes the views in field order.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnSearch, homeHeader, llNavigation,
          menuNavigation, tabLayout, titleHome, viewPager);
    }
    // If every view but viewPager is found, six lookups pass, id ends as R.id.viewPager, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
