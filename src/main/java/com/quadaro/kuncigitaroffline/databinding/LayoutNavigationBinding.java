/*
 * Binds the layout_navigation layout, a ConstraintLayout root holding eleven child views. These
 * are a nested ConstraintLayout, an ImageView, eight ConstraintLayout entries whose names start
 * with menu, and a TextView. inflate creates the tree and passes its root to bind, which resolves
 * the eleven IDs one after another and constructs the binding only when every one is found. On the
 * first failed lookup bind stops, converts the saved ID to its resource name and throws, so later
 * views are never searched.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavigationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout distinct from rootView, because the lookup for R.id.constraintLayout
   * skips the root itself and searches only beneath it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iconPremium;

  @NonNull
  public final ConstraintLayout menuMyChord;

  @NonNull
  public final ConstraintLayout menuPrivacyPolicy;

  @NonNull
  public final ConstraintLayout menuRate;

  @NonNull
  public final ConstraintLayout menuRemoveAds;

  @NonNull
  public final ConstraintLayout menuRequest;

  @NonNull
  public final ConstraintLayout menuSetting;

  @NonNull
  public final ConstraintLayout menuTerms;

  @NonNull
  public final ConstraintLayout menuTunner;

  @NonNull
  public final TextView removeAds;

  /**
   * Private so that instances come only from bind, which ensures every argument was found; callers
   * must go through inflate or bind.
   */
  private LayoutNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconPremium,
      @NonNull ConstraintLayout menuMyChord, @NonNull ConstraintLayout menuPrivacyPolicy,
      @NonNull ConstraintLayout menuRate, @NonNull ConstraintLayout menuRemoveAds,
      @NonNull ConstraintLayout menuRequest, @NonNull ConstraintLayout menuSetting,
      @NonNull ConstraintLayout menuTerms, @NonNull ConstraintLayout menuTunner,
      @NonNull TextView removeAds) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iconPremium = iconPremium;
    this.menuMyChord = menuMyChord;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuRate = menuRate;
    this.menuRemoveAds = menuRemoveAds;
    this.menuRequest = menuRequest;
    this.menuSetting = menuSetting;
    this.menuTerms = menuTerms;
    this.menuTunner = menuTunner;
    this.removeAds = removeAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent. The optional addView
    // below then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if menu_rate is absent, constraintLayout,
      // icon_premium, menu_my_chord and menu_privacy_policy are found first. The block then breaks
      // with id equal to R.id.menu_rate, and the later views are not looked up.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icon_premium;
      ImageView iconPremium = ViewBindings.findChildViewById(rootView, id);
      if (iconPremium == null) {
        break missingId;
      }

      id = R.id.menu_my_chord;
      ConstraintLayout menuMyChord = ViewBindings.findChildViewById(rootView, id);
      if (menuMyChord == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      ConstraintLayout menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_rate;
      ConstraintLayout menuRate = ViewBindings.findChildViewById(rootView, id);
      if (menuRate == null) {
        break missingId;
      }

      id = R.id.menu_remove_ads;
      ConstraintLayout menuRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (menuRemoveAds == null) {
        break missingId;
      }

      id = R.id.menu_request;
      ConstraintLayout menuRequest = ViewBindings.findChildViewById(rootView, id);
      if (menuRequest == null) {
        break missingId;
      }

      id = R.id.menu_setting;
      ConstraintLayout menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.menu_terms;
      ConstraintLayout menuTerms = ViewBindings.findChildViewById(rootView, id);
      if (menuTerms == null) {
        break missingId;
      }

      id = R.id.menu_tunner;
      ConstraintLayout menuTunner = ViewBindings.findChildViewById(rootView, id);
      if (menuTunner == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      TextView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      return new LayoutNavigationBinding((ConstraintLayout) rootView, constraintLayout,
          iconPremium, menuMyChord, menuPrivacyPolicy, menuRate, menuRemoveAds, menuRequest,
          menuSetting, menuTerms, menuTunner, removeAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
