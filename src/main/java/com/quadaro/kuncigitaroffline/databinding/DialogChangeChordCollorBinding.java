/*
 * Binds a dialog layout with three pairs of views, each pairing an AppCompatCheckBox with a
 * LinearLayout row, under a root ConstraintLayout. The inflate overloads inflate the layout and
 * hand it to bind. bind looks up the three checkboxes and then the three rows, and it builds the
 * binding only once all six are found. The first missing ID ends binding with an exception that
 * names it.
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

public final class DialogChangeChordCollorBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only references are stored; the binding links no row to its checkbox and no checkbox to
   * another, so keeping any selection consistent is left to the code that uses these fields.
   */
  @NonNull
  public final AppCompatCheckBox checkBlue;

  @NonNull
  public final AppCompatCheckBox checkGreen;

  @NonNull
  public final AppCompatCheckBox checkOrange;

  @NonNull
  public final LinearLayout chordBlue;

  @NonNull
  public final LinearLayout chordGreen;

  @NonNull
  public final LinearLayout chordOrange;

  private DialogChangeChordCollorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBlue, @NonNull AppCompatCheckBox checkGreen,
      @NonNull AppCompatCheckBox checkOrange, @NonNull LinearLayout chordBlue,
      @NonNull LinearLayout chordGreen, @NonNull LinearLayout chordOrange) {
    this.rootView = rootView;
    this.checkBlue = checkBlue;
    this.checkGreen = checkGreen;
    this.checkOrange = checkOrange;
    this.chordBlue = chordBlue;
    this.chordGreen = chordGreen;
    this.chordOrange = chordOrange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeChordCollorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeChordCollorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; if attachToParent is true, addView below does
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_change_chord_collor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeChordCollorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      // Checkboxes are checked before rows; if checkBlue and chordBlue are both missing,
      // checkBlue's ID is the one reported.
      id = R.id.checkBlue;
      AppCompatCheckBox checkBlue = ViewBindings.findChildViewById(rootView, id);
      if (checkBlue == null) {
        break missingId;
      }

      id = R.id.checkGreen;
      AppCompatCheckBox checkGreen = ViewBindings.findChildViewById(rootView, id);
      if (checkGreen == null) {
        break missingId;
      }

      id = R.id.checkOrange;
      AppCompatCheckBox checkOrange = ViewBindings.findChildViewById(rootView, id);
      if (checkOrange == null) {
        break missingId;
      }

      id = R.id.chordBlue;
      LinearLayout chordBlue = ViewBindings.findChildViewById(rootView, id);
      if (chordBlue == null) {
        break missingId;
      }

      id = R.id.chordGreen;
      LinearLayout chordGreen = ViewBindings.findChildViewById(rootView, id);
      if (chordGreen == null) {
        break missingId;
      }

      id = R.id.chordOrange;
      LinearLayout chordOrange = ViewBindings.findChildViewById(rootView, id);
      if (chordOrange == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views; the root cast fails with
      // ClassCastException if the layout's root is another type.
      return new DialogChangeChordCollorBinding((ConstraintLayout) rootView, checkBlue, checkGreen,
          checkOrange, chordBlue, chordGreen, chordOrange);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces; here id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
