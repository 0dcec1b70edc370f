/*
 * Binds a dialog layout holding two ImageViews, a TextView for the font size value and an OK
 * TextView under a root ConstraintLayout. The inflate overloads inflate the layout and pass it to
 * bind, which returns a binding only after all four lookups succeed. The binding holds references
 * only; handlers, and any limits on the size, are attached by whoever uses it.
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

public final class DialogChangeFontSizeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two ImageViews are separate fields, and the binding attaches no click handling or size
   * bounds to them.
   */
  @NonNull
  public final ImageView ivMinFontSize;

  @NonNull
  public final ImageView ivPlusFontSize;

  @NonNull
  public final TextView tvFontSizeDialog;

  @NonNull
  public final TextView tvOk;

  private DialogChangeFontSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMinFontSize, @NonNull ImageView ivPlusFontSize,
      @NonNull TextView tvFontSizeDialog, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivMinFontSize = ivMinFontSize;
    this.ivPlusFontSize = ivPlusFontSize;
    this.tvFontSizeDialog = tvFontSizeDialog;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attachment, and addView below attaches on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeFontSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure below can name the missing view.
    int id;
    missingId: {
      // The four lookups run in field order, and the first one to return null decides the ID named
      // in the exception.
      id = R.id.ivMinFontSize;
      ImageView ivMinFontSize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinFontSize == null) {
        break missingId;
      }

      id = R.id.ivPlusFontSize;
      ImageView ivPlusFontSize = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusFontSize == null) {
        break missingId;
      }

      id = R.id.tvFontSizeDialog;
      TextView tvFontSizeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeDialog == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new DialogChangeFontSizeBinding((ConstraintLayout) rootView, ivMinFontSize,
          ivPlusFontSize, tvFontSizeDialog, tvOk);
    }
    // getResourceName converts the failed ID into its full resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
