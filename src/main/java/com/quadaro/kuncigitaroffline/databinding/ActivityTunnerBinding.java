/*
 * Binds the tuner layout to an object holding its root ConstraintLayout and sixteen typed child
 * views. These are six radio buttons and a RadioGroup, a spinner, a project switch widget, project
 * needle and tuning views, a TextView, an ImageView, two FrameLayouts and a toolbar. Both inflate
 * overloads inflate the layout and pass it to bind. bind checks the sixteen IDs in declaration
 * order and returns an instance only if all of them resolve. A layout missing any one of them
 * fails at once with an exception naming the first absent ID, so callers never receive a partly
 * filled binding.
 */
package com.quadaro.kuncigitaroffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.tunner.NeedleView;
import com.quadaro.kuncigitaroffline.tunner.TuningView;
import com.quadaro.kuncigitaroffline.ui.view.SwitchButtonCool;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTunnerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six RadioButton fields are held as separate references alongside radioGroupTunner, so each
   * button can be reached directly without searching the group.
   */
  @NonNull
  public final RadioButton btnA;

  @NonNull
  public final RadioButton btnAkecil;

  @NonNull
  public final RadioButton btnB;

  @NonNull
  public final RadioButton btnD;

  @NonNull
  public final RadioButton btnE;

  @NonNull
  public final RadioButton btnG;

  @NonNull
  public final FrameLayout frameAdBanner;

  @NonNull
  public final TextView frequencyView;

  @NonNull
  public final ImageView goodPitchView;

  /**
   * Typed FrameLayout here, while the subscription binding types a field of the same name as
   * ImageView; each binding's field types follow its own layout, so code shared between screens
   * can't assume one type for ivBack.
   */
  @NonNull
  public final FrameLayout ivBack;

  /**
   * NeedleView, TuningView and SwitchButtonCool are project classes; the generic lookup in bind is
   * cast when assigned, so a view of a different class under that ID throws ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final NeedleView pitchNeedleView;

  @NonNull
  public final RadioGroup radioGroupTunner;

  @NonNull
  public final Spinner spinnerTuningOption;

  @NonNull
  public final SwitchButtonCool switchAutoMode;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TuningView tuningView;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have succeeded.
   */
  private ActivityTunnerBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnA,
      @NonNull RadioButton btnAkecil, @NonNull RadioButton btnB, @NonNull RadioButton btnD,
      @NonNull RadioButton btnE, @NonNull RadioButton btnG, @NonNull FrameLayout frameAdBanner,
      @NonNull TextView frequencyView, @NonNull ImageView goodPitchView,
      @NonNull FrameLayout ivBack, @NonNull NeedleView pitchNeedleView,
      @NonNull RadioGroup radioGroupTunner, @NonNull Spinner spinnerTuningOption,
      @NonNull SwitchButtonCool switchAutoMode, @NonNull ConstraintLayout toolBar,
      @NonNull TuningView tuningView) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnAkecil = btnAkecil;
    this.btnB = btnB;
    this.btnD = btnD;
    this.btnE = btnE;
    this.btnG = btnG;
    this.frameAdBanner = frameAdBanner;
    this.frequencyView = frequencyView;
    this.goodPitchView = goodPitchView;
    this.ivBack = ivBack;
    this.pitchNeedleView = pitchNeedleView;
    this.radioGroupTunner = radioGroupTunner;
    this.spinnerTuningOption = spinnerTuningOption;
    this.switchAutoMode = switchAutoMode;
    this.toolBar = toolBar;
    this.tuningView = tuningView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTunnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches anything; the caller must place getRoot() in its window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, parent must be
    // non-null, because the view is added to it explicitly below.
    View root = inflater.inflate(R.layout.activity_tunner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTunnerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      // The order of these checks decides only which ID is reported when several are missing,
      // because the first one in this sequence triggers the break.
      id = R.id.btnA;
      RadioButton btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btnAkecil;
      RadioButton btnAkecil = ViewBindings.findChildViewById(rootView, id);
      if (btnAkecil == null) {
        break missingId;
      }

      id = R.id.btnB;
      RadioButton btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btnD;
      RadioButton btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btnE;
      RadioButton btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btnG;
      RadioButton btnG = ViewBindings.findChildViewById(rootView, id);
      if (btnG == null) {
        break missingId;
      }

      id = R.id.frameAdBanner;
      FrameLayout frameAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameAdBanner == null) {
        break missingId;
      }

      id = R.id.frequencyView;
      TextView frequencyView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyView == null) {
        break missingId;
      }

      id = R.id.goodPitchView;
      ImageView goodPitchView = ViewBindings.findChildViewById(rootView, id);
      if (goodPitchView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pitchNeedleView;
      NeedleView pitchNeedleView = ViewBindings.findChildViewById(rootView, id);
      if (pitchNeedleView == null) {
        break missingId;
      }

      id = R.id.radioGroupTunner;
      RadioGroup radioGroupTunner = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTunner == null) {
        break missingId;
      }

      id = R.id.spinnerTuningOption;
      Spinner spinnerTuningOption = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTuningOption == null) {
        break missingId;
      }

      id = R.id.switchAutoMode;
      SwitchButtonCool switchAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoMode == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Last lookup; getting past it means all sixteen views exist, so the constructor below never
      // receives null.
      id = R.id.tuningView;
      TuningView tuningView = ViewBindings.findChildViewById(rootView, id);
      if (tuningView == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new ActivityTunnerBinding((ConstraintLayout) rootView, btnA, btnAkecil, btnB, btnD,
          btnE, btnG, frameAdBanner, frequencyView, goodPitchView, ivBack, pitchNeedleView,
          radioGroupTunner, spinnerTuningOption, switchAutoMode, toolBar, tuningView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; if the ID
    // is not in the app's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
