/*
 * Wraps the inflated subscription layout in an object holding its root ConstraintLayout and five
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by ID in a fixed order and builds the instance only
 * when every one is present. The first missing ID aborts with an exception naming that resource.
 * Beyond these references, fixed once at construction, the binding keeps no state.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot, which hands it back typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNotPurchased;

  @NonNull
  public final LinearLayout llreadyToPurchase;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNotPurchased, @NonNull LinearLayout llreadyToPurchase,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivBack = ivBack;
    this.llNotPurchased = llNotPurchased;
    this.llreadyToPurchase = llreadyToPurchase;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached view; with no parent,
    // LayoutInflater ignores the layout_* attributes on the root, so the caller's container
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; attaching
    // happens through the explicit addView below instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_not_purchased;
      LinearLayout llNotPurchased = ViewBindings.findChildViewById(rootView, id);
      if (llNotPurchased == null) {
        break missingId;
      }

      id = R.id.llready_to_purchase;
      LinearLayout llreadyToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llreadyToPurchase == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnSubscribe, ivBack,
          llNotPurchased, llreadyToPurchase, tvPrice);
    }
    // Reached only through a break, so id still holds the first ID that failed: if btn_subscribe
    // and ivBack are found but ll_not_purchased is not, id is R.id.ll_not_purchased and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
