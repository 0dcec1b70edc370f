/*
 * Binds a dialog layout offering two chord display choices, each an AppCompatCheckBox paired with
 * a ConstraintLayout container, plus a LinearLayout, all under a root ConstraintLayout. The
 * inflate overloads inflate the layout and call bind. bind resolves the five children in field
 * order and returns a binding only if none is missing, and otherwise throws, naming the first
 * missing ID.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangeChordModelBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkChordHighlight;

  @NonNull
  public final AppCompatCheckBox checkChordStandard;

  @NonNull
  public final ConstraintLayout chordHighlight;

  @NonNull
  public final ConstraintLayout chordStandard;

  /**
   * Required like the other four; bind fails if the layout has no view with this ID, even though
   * no other field refers to it.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  private DialogChangeChordModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkChordHighlight,
      @NonNull AppCompatCheckBox checkChordStandard, @NonNull ConstraintLayout chordHighlight,
      @NonNull ConstraintLayout chordStandard, @NonNull LinearLayout linearLayout6) {
    this.rootView = rootView;
    this.checkChordHighlight = checkChordHighlight;
    this.checkChordStandard = checkChordStandard;
    this.chordHighlight = chordHighlight;
    this.chordStandard = chordStandard;
    this.linearLayout6 = linearLayout6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeChordModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeChordModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_change_chord_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeChordModelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      // The lookup sequence sets which ID is reported: if checkChordStandard and linearLayout6 are
      // both missing, checkChordStandard is named because it comes first.
      id = R.id.checkChordHighlight;
      AppCompatCheckBox checkChordHighlight = ViewBindings.findChildViewById(rootView, id);
      if (checkChordHighlight == null) {
        break missingId;
      }

      id = R.id.checkChordStandard;
      AppCompatCheckBox checkChordStandard = ViewBindings.findChildViewById(rootView, id);
      if (checkChordStandard == null) {
        break missingId;
      }

      id = R.id.chordHighlight;
      ConstraintLayout chordHighlight = ViewBindings.findChildViewById(rootView, id);
      if (chordHighlight == null) {
        break missingId;
      }

      id = R.id.chordStandard;
      ConstraintLayout chordStandard = ViewBindings.findChildViewById(rootView, id);
      if (chordStandard == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a ConstraintLayout root, or
      // ClassCastException is thrown.
      return new DialogChangeChordModelBinding((ConstraintLayout) rootView, checkChordHighlight,
          checkChordStandard, chordHighlight, chordStandard, linearLayout6);
    }
    // id is the ID whose lookup broke out of the block; its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
