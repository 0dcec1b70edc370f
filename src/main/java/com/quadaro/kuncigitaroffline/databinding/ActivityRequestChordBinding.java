/*
 * Turns the activity_request_chord layout into one object of typed view references. inflate builds
 * the tree and passes its root to bind, which fetches eight children by id, takes reqChordRoot
 * from the root and hands them all to the private constructor. The first absent id aborts with a
 * NullPointerException naming it, so a built binding holds every view.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_request_chord layout. reqChordRoot is not a separate child; it is the
 * root view itself.
 */
public final class ActivityRequestChordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendRequest;

  @NonNull
  public final EditText editTextRequestChordTitle;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final LinearLayout llMainForm;

  @NonNull
  public final LinearLayout llRequestTitle;

  @NonNull
  public final LinearLayout llYourName;

  @NonNull
  public final ConstraintLayout reqChordRoot;

  @NonNull
  public final ConstraintLayout toolBar;

  private ActivityRequestChordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendRequest, @NonNull EditText editTextRequestChordTitle,
      @NonNull EditText editTextTitle, @NonNull FrameLayout ivBack,
      @NonNull LinearLayout llMainForm, @NonNull LinearLayout llRequestTitle,
      @NonNull LinearLayout llYourName, @NonNull ConstraintLayout reqChordRoot,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.editTextRequestChordTitle = editTextRequestChordTitle;
    this.editTextTitle = editTextTitle;
    this.ivBack = ivBack;
    this.llMainForm = llMainForm;
    this.llRequestTitle = llRequestTitle;
    this.llYourName = llYourName;
    this.reqChordRoot = reqChordRoot;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout params from the layout file are
   * not applied against any parent.
   */
  @NonNull
  public static ActivityRequestChordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_request_chord, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestChordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    // Success returns inside the block, so the code after it runs only after a break, with id
    // holding the failed lookup's id.
    missingId: {
      id = R.id.btnSendRequest;
      TextView btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.editTextRequestChordTitle;
      EditText editTextRequestChordTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextRequestChordTitle == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMainForm;
      LinearLayout llMainForm = ViewBindings.findChildViewById(rootView, id);
      if (llMainForm == null) {
        break missingId;
      }

      id = R.id.llRequestTitle;
      LinearLayout llRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRequestTitle == null) {
        break missingId;
      }

      id = R.id.llYourName;
      LinearLayout llYourName = ViewBindings.findChildViewById(rootView, id);
      if (llYourName == null) {
        break missingId;
      }

      // reqChordRoot needs no lookup or null check because it is the root. reqChordRoot and getRoot() are
      // therefore the same object.
      ConstraintLayout reqChordRoot = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment; a root that is not a ConstraintLayout would
      // throw ClassCastException there rather than take the break path.
      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as reqChordRoot.
      return new ActivityRequestChordBinding((ConstraintLayout) rootView, btnSendRequest,
          editTextRequestChordTitle, editTextTitle, ivBack, llMainForm, llRequestTitle, llYourName,
          reqChordRoot, toolBar);
    }
    // Example: if llYourName is the first absent view, id is R.id.llYourName and the message is
    // "Missing required view with ID: " followed by a name of the form package:id/llYourName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
