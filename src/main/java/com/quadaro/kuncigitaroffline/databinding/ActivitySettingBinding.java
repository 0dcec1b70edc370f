/*
 * Turns the activity_setting layout into one object of typed view references. inflate builds the
 * tree and passes its root to bind, which fetches seventeen children by id in a fixed order and
 * hands them, with the root, to the private constructor. Two of those children are
 * SwitchButtonCool views from the app's ui.view package. A binding is built only when all
 * seventeen are found; the first absent id aborts with a NullPointerException naming it. Views are
 * held as found, and no listener or state is set here.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.ui.view.SwitchButtonCool;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the top-level view, cast in bind rather than looked up, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivChordCollor;

  @NonNull
  public final ImageView ivSelectedImageChordModel;

  @NonNull
  public final ConstraintLayout menuAppVersion;

  @NonNull
  public final ConstraintLayout menuAutoComplete;

  @NonNull
  public final ConstraintLayout menuChangeChordCollor;

  @NonNull
  public final ConstraintLayout menuChangeModelChord;

  @NonNull
  public final ConstraintLayout menuClearChace;

  @NonNull
  public final ConstraintLayout menuDarkmode;

  @NonNull
  public final ConstraintLayout menuFontSize;

  @NonNull
  public final SwitchButtonCool swictBtnDarkMode;

  @NonNull
  public final SwitchButtonCool switchAutoComplete;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvSavedChordCollor;

  @NonNull
  public final TextView tvSelectedChordModel;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ivBack,
      @NonNull ImageView ivChordCollor, @NonNull ImageView ivSelectedImageChordModel,
      @NonNull ConstraintLayout menuAppVersion, @NonNull ConstraintLayout menuAutoComplete,
      @NonNull ConstraintLayout menuChangeChordCollor,
      @NonNull ConstraintLayout menuChangeModelChord, @NonNull ConstraintLayout menuClearChace,
      @NonNull ConstraintLayout menuDarkmode, @NonNull ConstraintLayout menuFontSize,
      @NonNull SwitchButtonCool swictBtnDarkMode, @NonNull SwitchButtonCool switchAutoComplete,
      @NonNull ConstraintLayout toolBar, @NonNull TextView tvAppVersion,
      @NonNull TextView tvFontSize, @NonNull TextView tvSavedChordCollor,
      @NonNull TextView tvSelectedChordModel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChordCollor = ivChordCollor;
    this.ivSelectedImageChordModel = ivSelectedImageChordModel;
    this.menuAppVersion = menuAppVersion;
    this.menuAutoComplete = menuAutoComplete;
    this.menuChangeChordCollor = menuChangeChordCollor;
    this.menuChangeModelChord = menuChangeModelChord;
    this.menuClearChace = menuClearChace;
    this.menuDarkmode = menuDarkmode;
    this.menuFontSize = menuFontSize;
    this.swictBtnDarkMode = swictBtnDarkMode;
    this.switchAutoComplete = switchAutoComplete;
    this.toolBar = toolBar;
    this.tvAppVersion = tvAppVersion;
    this.tvFontSize = tvFontSize;
    this.tvSavedChordCollor = tvSavedChordCollor;
    this.tvSelectedChordModel = tvSelectedChordModel;
  }

  /**
   * Returns the same view bind received, not a lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout params from the layout file are
   * not applied against a parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params for
    // that parent, while attaching stays with the check below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id kept.
    int id;
    // Success returns inside the block, so the statements after it run only after a break, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChordCollor;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than taking the break
      // path.
      ImageView ivChordCollor = ViewBindings.findChildViewById(rootView, id);
      if (ivChordCollor == null) {
        break missingId;
      }

      id = R.id.ivSelectedImageChordModel;
      ImageView ivSelectedImageChordModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImageChordModel == null) {
        break missingId;
      }

      id = R.id.menuAppVersion;
      ConstraintLayout menuAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuAppVersion == null) {
        break missingId;
      }

      id = R.id.menuAutoComplete;
      ConstraintLayout menuAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (menuAutoComplete == null) {
        break missingId;
      }

      id = R.id.menuChangeChordCollor;
      ConstraintLayout menuChangeChordCollor = ViewBindings.findChildViewById(rootView, id);
      if (menuChangeChordCollor == null) {
        break missingId;
      }

      id = R.id.menuChangeModelChord;
      ConstraintLayout menuChangeModelChord = ViewBindings.findChildViewById(rootView, id);
      if (menuChangeModelChord == null) {
        break missingId;
      }

      id = R.id.menuClearChace;
      ConstraintLayout menuClearChace = ViewBindings.findChildViewById(rootView, id);
      if (menuClearChace == null) {
        break missingId;
      }

      id = R.id.menuDarkmode;
      ConstraintLayout menuDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (menuDarkmode == null) {
        break missingId;
      }

      id = R.id.menuFontSize;
      ConstraintLayout menuFontSize = ViewBindings.findChildViewById(rootView, id);
      if (menuFontSize == null) {
        break missingId;
      }

      id = R.id.swictBtnDarkMode;
      // The same cast rule applies to the custom switch: the view found under
      // R.id.swictBtnDarkMode must be a SwitchButtonCool.
      SwitchButtonCool swictBtnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (swictBtnDarkMode == null) {
        break missingId;
      }

      id = R.id.switchAutoComplete;
      SwitchButtonCool switchAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoComplete == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvSavedChordCollor;
      TextView tvSavedChordCollor = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedChordCollor == null) {
        break missingId;
      }

      id = R.id.tvSelectedChordModel;
      TextView tvSelectedChordModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedChordModel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups passed; the root cast is the one step left that
      // can fail.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, ivChordCollor,
          ivSelectedImageChordModel, menuAppVersion, menuAutoComplete, menuChangeChordCollor,
          menuChangeModelChord, menuClearChace, menuDarkmode, menuFontSize, swictBtnDarkMode,
          switchAutoComplete, toolBar, tvAppVersion, tvFontSize, tvSavedChordCollor,
          tvSelectedChordModel);
    }
    // Example: with menuClearChace absent and every earlier id present, id is R.id.menuClearChace.
    // The message reads "Missing required view with ID: " plus a name of the form
    // package:id/menuClearChace, and later ids such as toolBar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
