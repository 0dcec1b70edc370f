/*
 * Settings screen that loads stored preferences into its controls and writes each change back as
 * soon as the user makes it. onCreate inflates the layout into binding, then setupViews fills the
 * labels and switches from the preferences and attaches the click handlers. Each handler opens a
 * dialog or runs an action that writes a preference and, where this screen shows the value,
 * updates the matching label. The state shared across methods is binding plus the preference keys
 * textsizechord, xColorChordHex, xDarkMode, xAutoCompleteSearch and xSelectedModelChord, which go
 * through the SecurePrefsActivity helpers. Any method that reads binding throws if onCreate has
 * not assigned it yet.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatDelegate;

import app.anim.ViewAnimatorKt;
import app.ext.ExtensionsKt;
import app.ui.SecurePrefsActivity;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivitySettingBinding;
import com.quadaro.kuncigitaroffline.databinding.DialogChangeChordModelBinding;
import com.quadaro.kuncigitaroffline.databinding.DialogChangeFontSizeBinding;
import com.quadaro.kuncigitaroffline.ui.view.SwitchButtonCool;

import java.io.File;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import loading.LoadingDialog;

public final class SettingActivity extends SecurePrefsActivity {
    /**
     * Assigned once in onCreate. Every read checks it and throws
     * UninitializedPropertyAccessException while it is still null, so no method that uses it may
     * run before onCreate.
     */
    private ActivitySettingBinding binding;
    private final String tag;

    /**
     * Builds and shows a color picker with a brightness slider and no alpha slider. Only the
     * confirm button reaches onColorPicked and stores anything; cancel just dismisses, and the
     * stored color is left as it was.
     */
    private final void showColorPicker() {
        final SettingActivity settingActivity = this;
        new ColorPickerDialog.Builder(this).setTitle("Pilih Warna Chord").setPreferenceName("MyColorPickerDialog").setPositiveButton(getString(R.string.confirm), (ColorEnvelopeListener) (color, fromUser) -> SettingActivity.onColorPicked(settingActivity, color, fromUser)).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                SettingActivity.onColorCancelClicked(dialogInterface, which);
            }
        }).attachAlphaSlideBar(false).attachBrightnessSlideBar(true).setBottomSpace(12).show();
    }

    /**
     * Turns the confirmed color into a string and stores it under xColorChordHex. No label on this
     * screen is updated by the pick.
     */
    private static final void onColorPicked(SettingActivity settingActivity, ColorEnvelope color, boolean fromUser) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // getHexCode yields ARGB hex digits without a leading '#', so one is prepended before
        // stripAlphaHex receives it. For example, FF3366CC becomes #FF3366CC.
        String colorHex = ExtensionsKt.stripAlphaHex(settingActivity, "#" + color.getHexCode());
        settingActivity.putStringPref("xColorChordHex", colorHex);
        new StringBuilder().append("changeChordCollor: ").append(colorHex);
    }

    private static final void onColorCancelClicked(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    // Shows a loading message; two seconds later deletes what the cache folder holds, hides the
    // message and reports completion
    private final void clearCache() {
        // The dialog is shown before the delay, so it stays on screen for the full two seconds and
        // deleteCache is the one that hides it.
        LoadingDialog.show(this, getResources().getString(R.string.please_wait));
        final SettingActivity settingActivity = this;
        // Posted to the main looper, so both the deletion and the toast run on the UI thread after
        // 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                SettingActivity.deleteCache(settingActivity);
            }
        }, 2000L);
    }

    /**
     * Deletes each entry inside getCacheDir() recursively, leaving the cache directory itself in
     * place, then hides the loading dialog and shows the success toast.
     */
    private static final void deleteCache(SettingActivity settingActivity) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        for (File cached : settingActivity.getCacheDir().listFiles()) {
            FilesKt.deleteRecursively(cached);
        }
        // Hide comes after the loop, so the loading dialog covers the whole deletion.
        LoadingDialog.hide();
        ExtensionsKt.showToast(settingActivity, settingActivity.getResources().getString(R.string.success_clear_cache));
    }

    /**
     * Fills the version label through the app_version format string. Needs binding to be set.
     */
    private final void showAppVersion() {
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding == null) {
            // Throws when binding is null, so the null assignment on the next line never takes
            // effect. The same guard comes before each binding read in this file.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding = null;
        }
        activitySettingBinding.tvAppVersion.setText(getString(R.string.app_version, "202409.2.0"));
    }

    /**
     * Runs once from onCreate, after binding is set. It copies each stored preference into its
     * control, using the same defaults as the dialogs: 11 for font size, false for both switches
     * and standard for the chord model. Then it wires the click and change handlers. The switches
     * are set before their listeners are attached, so filling them here does not write any
     * preference back.
     */
    private final void setupViews() {
        ActivitySettingBinding activitySettingBinding = this.binding;
        ActivitySettingBinding activitySettingBinding2 = null;
        if (activitySettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding = null;
        }
        // Default 11 matches showFontSizeDialog, so on a fresh install this label and the dialog
        // both show 11.
        activitySettingBinding.tvFontSize.setText(String.valueOf(getIntPref("textsizechord", 11)));
        showAppVersion();
        ActivitySettingBinding activitySettingBinding3 = this.binding;
        if (activitySettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding3 = null;
        }
        final SettingActivity settingActivity = this;
        // Each menu row calls a static helper that takes the activity and opens the matching
        // dialog or action.
        activitySettingBinding3.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onBackClicked(settingActivity, view);
            }
        });
        ActivitySettingBinding activitySettingBinding4 = this.binding;
        if (activitySettingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding4 = null;
        }
        activitySettingBinding4.menuChangeChordCollor.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onChordColorClicked(settingActivity, view);
            }
        });
        ActivitySettingBinding activitySettingBinding5 = this.binding;
        if (activitySettingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding5 = null;
        }
        activitySettingBinding5.menuFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onFontSizeClicked(settingActivity, view);
            }
        });
        ActivitySettingBinding activitySettingBinding6 = this.binding;
        if (activitySettingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding6 = null;
        }
        // menuClearChace goes straight to clearCache; no confirmation step comes first.
        activitySettingBinding6.menuClearChace.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onClearCacheClicked(settingActivity, view);
            }
        });
        // The dark mode switch mirrors xDarkMode, which is off by default.
        if (getBooleanPref("xDarkMode", false)) {
            ActivitySettingBinding activitySettingBinding7 = this.binding;
            if (activitySettingBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activitySettingBinding7 = null;
            }
            activitySettingBinding7.swictBtnDarkMode.setChecked(true);
        } else {
            ActivitySettingBinding activitySettingBinding8 = this.binding;
            if (activitySettingBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activitySettingBinding8 = null;
            }
            activitySettingBinding8.swictBtnDarkMode.setChecked(false);
        }
        ActivitySettingBinding activitySettingBinding9 = this.binding;
        if (activitySettingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding9 = null;
        }
        activitySettingBinding9.swictBtnDarkMode.setOnCheckedChangeListener(new SwitchButtonCool.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonCool switchButtonCool, boolean checked) {
                // Sets the app-wide default night mode right away. The value is then saved under
                // xDarkMode, which this method reads on the next visit to position the switch.
                AppCompatDelegate.setDefaultNightMode(checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                SettingActivity.this.putBooleanPref("xDarkMode", checked);
                if (checked != SettingActivity.this.getBooleanPref("xDarkMode", !checked)) {
                    SettingActivity.this.recreate();
                }
            }
        });
        ActivitySettingBinding activitySettingBinding10 = this.binding;
        if (activitySettingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding10 = null;
        }
        // The auto-complete switch mirrors xAutoCompleteSearch. Its listener only stores the new
        // value and changes nothing else on this screen.
        boolean booleanPref = getBooleanPref("xAutoCompleteSearch", false);
        SwitchButtonCool switchButtonCool = activitySettingBinding10.switchAutoComplete;
        switchButtonCool.setChecked(booleanPref);
        ActivitySettingBinding activitySettingBinding11 = this.binding;
        if (activitySettingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding11 = null;
        }
        activitySettingBinding11.switchAutoComplete.setOnCheckedChangeListener(new SwitchButtonCool.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonCool switchButtonCool2, boolean checked) {
                SettingActivity.this.putBooleanPref("xAutoCompleteSearch", checked);
            }
        });
        // Pair of (label string resource, preview image resource) for the selected chord model
        Pair chordModel = Intrinsics.areEqual(getStringPref("xSelectedModelChord", "standard"), "highlight") ? TuplesKt.to(R.string.highlight_model, R.drawable.img_chord_highlight) : TuplesKt.to(R.string.standard_model, R.drawable.img_chord_standard);
        // Only the exact stored value highlight selects the highlight label and image. Any other
        // value, including the default standard, shows the standard pair.
        int intValue = ((Number) chordModel.component1()).intValue();
        int intValue2 = ((Number) chordModel.component2()).intValue();
        ActivitySettingBinding activitySettingBinding12 = this.binding;
        if (activitySettingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding12 = null;
        }
        activitySettingBinding12.tvSelectedChordModel.setText(getString(intValue));
        ActivitySettingBinding activitySettingBinding13 = this.binding;
        if (activitySettingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding13 = null;
        }
        activitySettingBinding13.ivSelectedImageChordModel.setImageResource(intValue2);
        ActivitySettingBinding activitySettingBinding14 = this.binding;
        if (activitySettingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activitySettingBinding2 = activitySettingBinding14;
        }
        // The chord model dialog updates this same label and image itself when a choice is made,
        // so this screen needs no reload.
        activitySettingBinding2.menuChangeModelChord.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onChordModelClicked(settingActivity, view);
            }
        });
    }

    private static final void onChordModelClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.showChordModelDialog();
    }

    /**
     * finish returns to the previous screen. Every setting was already stored when it changed, so
     * nothing is saved here.
     */
    private static final void onBackClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.finish();
    }

    private static final void onChordColorClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.showColorPicker();
    }

    private static final void onFontSizeClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.showFontSizeDialog();
    }

    private static final void onClearCacheClicked(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.clearCache();
    }

    /**
     * Opens a dialog with two rows, standard and highlight, whose check marks reflect the stored
     * model. Tapping a row runs onStandardModelClicked or onHighlightModelClicked, which store the
     * choice, update this screen's label and preview and close the dialog. Dismissing the dialog
     * without tapping a row changes nothing.
     */
    private final void showChordModelDialog() {
        String stringPref = getStringPref("xSelectedModelChord", "standard");
        final Dialog dialog = new Dialog(this);
        final DialogChangeChordModelBinding inflate = DialogChangeChordModelBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background, so only the inflated layout's own drawing is
        // visible around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(inflate.getRoot());
        // Exactly one check mark is set: highlight only for the exact value highlight, standard
        // otherwise. This is the same rule setupViews uses.
        boolean isHighlight = Intrinsics.areEqual(stringPref, "highlight");
        inflate.checkChordStandard.setChecked(!isHighlight);
        inflate.checkChordHighlight.setChecked(isHighlight);
        final SettingActivity settingActivity = this;
        inflate.chordStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onStandardModelClicked(settingActivity, dialog, view);
            }
        });
        inflate.chordHighlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onHighlightModelClicked(settingActivity, dialog, view);
            }
        });
        dialog.show();
    }

    /**
     * Writes standard, then sets the main label and preview to the same pair setupViews would
     * choose on the next visit. The dialog is closed last, after both views are updated.
     */
    private static final void onStandardModelClicked(SettingActivity settingActivity, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        settingActivity.putStringPref("xSelectedModelChord", "standard");
        ActivitySettingBinding activitySettingBinding = settingActivity.binding;
        ActivitySettingBinding activitySettingBinding2 = null;
        if (activitySettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding = null;
        }
        activitySettingBinding.tvSelectedChordModel.setText(settingActivity.getString(R.string.standard_model));
        ActivitySettingBinding activitySettingBinding3 = settingActivity.binding;
        if (activitySettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activitySettingBinding2 = activitySettingBinding3;
        }
        activitySettingBinding2.ivSelectedImageChordModel.setImageResource(R.drawable.img_chord_standard);
        dialog.dismiss();
    }

    /**
     * Counterpart of onStandardModelClicked that writes highlight, the only value setupViews and
     * showChordModelDialog treat as the highlight model.
     */
    private static final void onHighlightModelClicked(SettingActivity settingActivity, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        settingActivity.putStringPref("xSelectedModelChord", "highlight");
        ActivitySettingBinding activitySettingBinding = settingActivity.binding;
        ActivitySettingBinding activitySettingBinding2 = null;
        if (activitySettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding = null;
        }
        activitySettingBinding.tvSelectedChordModel.setText(settingActivity.getString(R.string.highlight_model));
        ActivitySettingBinding activitySettingBinding3 = settingActivity.binding;
        if (activitySettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activitySettingBinding2 = activitySettingBinding3;
        }
        activitySettingBinding2.ivSelectedImageChordModel.setImageResource(R.drawable.img_chord_highlight);
        dialog.dismiss();
    }

    /**
     * Opens a plus/minus dialog for the chord text size. currentSize starts from textsizechord
     * (default 11) and is shared by both button handlers, so consecutive taps build on each other.
     * Each tap that changes the size stores it at once and updates both the dialog label and this
     * screen's tvFontSize. OK only closes the dialog, and no step restores the earlier value.
     */
    private final void showFontSizeDialog() {
        // IntRef is a mutable int holder. The anonymous listeners can only capture final
        // variables, but they still need to update the shared size.
        final Ref.IntRef currentSize = new Ref.IntRef();
        currentSize.element = getIntPref("textsizechord", 11);
        final Dialog dialog = new Dialog(this);
        final DialogChangeFontSizeBinding inflate = DialogChangeFontSizeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(inflate.getRoot());
        TextView textView = inflate.tvFontSizeDialog;
        Intrinsics.checkNotNullExpressionValue(textView, "tvFontSizeDialog");
        ExtensionsKt.setTextValue(textView, String.valueOf(getIntPref("textsizechord", 11)));
        ImageView imageView = inflate.ivPlusFontSize;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPlusFontSize");
        ViewAnimatorKt.applyClickEffect(imageView);
        ImageView imageView2 = inflate.ivMinFontSize;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivMinFontSize");
        ViewAnimatorKt.applyClickEffect(imageView2);
        final SettingActivity settingActivity = this;
        inflate.ivMinFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onFontSizeMinusClicked(currentSize, settingActivity, inflate, view);
            }
        });
        inflate.ivPlusFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onFontSizePlusClicked(currentSize, settingActivity, inflate, view);
            }
        });
        inflate.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.onFontSizeOkClicked(dialog, view);
            }
        });
        dialog.show();
    }

    /**
     * Lowers the size by one only while it is above 6, so 6 is the floor. From 7 a tap gives 6 and
     * stores it; at 6 the tap does nothing and nothing is written.
     */
    private static final void onFontSizeMinusClicked(Ref.IntRef currentSize, SettingActivity settingActivity, DialogChangeFontSizeBinding dialogChangeFontSizeBinding, View view) {
        Intrinsics.checkNotNullParameter(currentSize, "$currentSize");
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogChangeFontSizeBinding, "$viewD");
        int size = currentSize.element;
        if (size > 6) {
            int newSize = size - 1;
            currentSize.element = newSize;
            // The new size is stored before the labels change, so the preference already holds it
            // even if the dialog is closed right after the tap.
            settingActivity.putIntPref("textsizechord", newSize);
            TextView textView = dialogChangeFontSizeBinding.tvFontSizeDialog;
            Intrinsics.checkNotNullExpressionValue(textView, "tvFontSizeDialog");
            ExtensionsKt.setTextValue(textView, String.valueOf(currentSize.element));
            ActivitySettingBinding activitySettingBinding = settingActivity.binding;
            if (activitySettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activitySettingBinding = null;
            }
            // Keeps the main screen's tvFontSize in step with the dialog, so both show the same
            // number while the dialog is open.
            TextView textView2 = activitySettingBinding.tvFontSize;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvFontSize");
            ExtensionsKt.setTextValue(textView2, String.valueOf(currentSize.element));
        }
    }

    /**
     * Raises the size by one only while it is below 27, so 27 is the ceiling. From 26 a tap gives
     * 27 and stores it; a further tap writes nothing.
     */
    private static final void onFontSizePlusClicked(Ref.IntRef currentSize, SettingActivity settingActivity, DialogChangeFontSizeBinding dialogChangeFontSizeBinding, View view) {
        Intrinsics.checkNotNullParameter(currentSize, "$currentSize");
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogChangeFontSizeBinding, "$viewD");
        int size = currentSize.element;
        // A stored value outside 6..27 is not clamped. From 30, plus is ignored while minus lowers
        // it to 29.
        if (size < 27) {
            int newSize = size + 1;
            currentSize.element = newSize;
            settingActivity.putIntPref("textsizechord", newSize);
            TextView textView = dialogChangeFontSizeBinding.tvFontSizeDialog;
            Intrinsics.checkNotNullExpressionValue(textView, "tvFontSizeDialog");
            ExtensionsKt.setTextValue(textView, String.valueOf(currentSize.element));
            ActivitySettingBinding activitySettingBinding = settingActivity.binding;
            if (activitySettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activitySettingBinding = null;
            }
            TextView textView2 = activitySettingBinding.tvFontSize;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvFontSize");
            ExtensionsKt.setTextValue(textView2, String.valueOf(currentSize.element));
        }
    }

    /**
     * Only dismisses the dialog; the plus and minus handlers already saved every change.
     */
    private static final void onFontSizeOkClicked(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public SettingActivity() {
        this.tag = "SettingActivity";
    }

    /**
     * binding is inflated and stored first because setContentView and setupViews both read it and
     * would throw while it is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding inflate = ActivitySettingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        EdgeToEdge.enable(this);
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activitySettingBinding = null;
        }
        setContentView(activitySettingBinding.getRoot());
        setupViews();
    }
}
