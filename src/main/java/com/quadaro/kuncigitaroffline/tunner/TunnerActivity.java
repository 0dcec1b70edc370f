/*
 * Runs a tuner screen: a pitch detector reports frequencies, each reading is matched to a string
 * of the selected tuning, and the needle, string row, frequency text and in-tune mark are updated
 * on the UI thread. onCreate inflates the binding and calls setupViews, which wires the banner
 * frame, tuning spinner, auto switch, back button and six string buttons; onStart then forces auto
 * detection and onStop stops it. startDetection builds a new PitchDetector for each start, queues
 * it on one background executor and attaches one of two listeners. In auto mode each reading is
 * matched to its own nearest string; in manual mode it is measured against the string nearest
 * targetFrequency, which the last string button set. The chosen tuning lives in mTunning and in
 * the "prefs_tunning" preference, and the spinner keeps the two in step.
 */
package com.quadaro.kuncigitaroffline.tunner;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.ui.SecurePrefsActivity;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivityTunnerBinding;
import com.quadaro.kuncigitaroffline.ui.view.SwitchButtonCool;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ads.AdsExtensionsKt;

import app.ext.ExtensionsKt;

import util.ViewUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the screen's state between lifecycle calls: the view binding set in onCreate, the current
 * tuning, the manual target frequency, and the detector with its running flag. Every view access
 * goes through viewBinding, so any method that touches views must run after onCreate has assigned
 * it. The activity is its own spinner listener, which is why onItemSelected and onNothingSelected
 * appear below.
 */
public final class TunnerActivity extends SecurePrefsActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Static instance of Companion. That type has no members besides its constructors, so this
     * field carries no state.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Null until onCreate assigns the inflated layout. Every read below checks it and throws an
     * UninitializedPropertyAccessException naming "view" while it is still null.
     */
    private ActivityTunnerBinding viewBinding;
    /**
     * Current tuning. setupViews sets it from the preference and onItemSelected replaces it; a
     * read before setupViews throws with the name "mTunning". Its strings array is indexed by the
     * result of nearestStringIndex, and its first entry labels the needle centre and the frequency
     * text at rest.
     */
    private Tuning mTunning;
    /**
     * Frequency in hertz that manual mode measures readings against. Only tuneToPressedString
     * changes it, always to one of six fixed values. The starting 82.41 equals the value btnE
     * sets, so manual readings taken before any press are matched to the string nearest 82.41 Hz.
     */
    private float targetFrequency = 82.41f;
    /**
     * startDetection replaces this with a fresh instance before each run, and onStop stops the
     * current instance only while running is true.
     */
    private PitchDetector pitchDetector = new PitchDetector();
    /**
     * Set true when startDetection queues a detector, and cleared only in onStop. A mode change
     * leaves it true, because the old detector is stopped and a new one is queued in the same
     * call.
     */
    private boolean running;
    /**
     * The mode of the running detector's listener.
     */
    private boolean autoMode;
    /**
     * Has one worker thread, so detectors run one after another: a newly queued detector begins
     * only after the previous one's run has returned. onDestroy shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Frequency of the last reading, boxed so that it stays null until the first reading arrives.
     * Both listeners write it from the thread that calls them, after the view update has been
     * posted.
     */
    private Float lastFrequency;
    /**
     * Index into mTunning.strings of the string matched to the last reading. It is written
     * together with lastFrequency and, like it, outside the runOnUiThread block.
     */
    private Integer lastIndex;

    /**
     * Static bridge that lets the nested listener classes read the private binding. It returns the
     * field as it is, so each caller still performs its own null check.
     */
    public static final ActivityTunnerBinding access$getBinding(TunnerActivity tunnerActivity) {
        return tunnerActivity.viewBinding;
    }

    /**
     * Static bridge from the auto-mode switch listener to the private startDetection, passing the
     * switch's checked state as the mode.
     */
    public static final void access$applyAutoMode(TunnerActivity tunnerActivity, boolean z) {
        tunnerActivity.startDetection(z);
    }

    /**
     * Wires the whole screen once, called from onCreate after the binding is set. Step order
     * matters where one step reads another's result. The spinner adapter must exist before
     * setSelection. mTunning must be loaded before the needle labels, tuning view and frequency
     * text read its first string.
     */
    private final void setupViews() {
        // Premium users get the banner frame hidden and no banner request. Others get a banner
        // load that uses the string stored under "xAdsBanner".
        if (!getBooleanPref("xIsPremium", false)) {
            String stringPref = getStringPref("xAdsBanner", "");
            ActivityTunnerBinding activityTunnerBinding = this.viewBinding;
            // Pattern used throughout: if the binding is still null,
            // throwUninitializedPropertyAccessException throws. The assignment to null after it is
            // never reached, so the field access below always runs with a set binding.
            if (activityTunnerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding = null;
            }
            // The frame is passed to the loader as the banner's container. It becomes visible only
            // through the callback below.
            FrameLayout frameAdBanner = activityTunnerBinding.frameAdBanner;
            Intrinsics.checkNotNullExpressionValue(frameAdBanner, "frameAdBanner");
            // Shows the banner frame when the ad loader reports true
            final class BannerCallback extends Lambda implements Function1 {
                BannerCallback() {
                    super(1);
                }

                /**
                 * Receives the loader's result. On false nothing changes, so the frame keeps
                 * whatever visibility the layout gave it.
                 */
                public final void onResult(boolean loaded) {
                    if (loaded) {
                        ActivityTunnerBinding binding = TunnerActivity.access$getBinding(TunnerActivity.this);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            binding = null;
                        }
                        FrameLayout bannerFrame = binding.frameAdBanner;
                        Intrinsics.checkNotNullExpressionValue(bannerFrame, "frameAdBanner");
                        // Binding is read through the static bridge at call time, because the
                        // callback may run after setupViews has returned.
                        ExtensionsKt.show(bannerFrame);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    // Adapts the generic Function1 call to onResult. The cast unboxes the
                    // argument, so a null result would throw a NullPointerException before
                    // onResult runs. The Unit return satisfies Function1's contract.
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }
            }
            // Passes this activity, the stored string, the frame and a new callback. The callback
            // is the only path in this class that shows the frame.
            AdsExtensionsKt.loadBanner(this, stringPref, frameAdBanner, true, new BannerCallback());
        } else {
            ActivityTunnerBinding activityTunnerBinding2 = this.viewBinding;
            if (activityTunnerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding2 = null;
            }
            FrameLayout frameAdBanner2 = activityTunnerBinding2.frameAdBanner;
            Intrinsics.checkNotNullExpressionValue(frameAdBanner2, "frameAdBanner");
            // Premium path: the frame is hidden and no banner is requested.
            ExtensionsKt.hide(frameAdBanner2);
        }
        ActivityTunnerBinding activityTunnerBinding3 = null;
        // The adapter is set before the saved position is selected: setAdapter resets the selection.
        ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(this, R.array.array_tune, android.R.layout.simple_spinner_item);
        // Closed spinner rows use the simple item layout; open dropdown rows use the platform's
        // dropdown layout.
        createFromResource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ActivityTunnerBinding activityTunnerBinding11 = this.viewBinding;
        if (activityTunnerBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding11 = null;
        }
        // Items come from the R.array.array_tune resource, and their order defines the positions
        // used below.
        activityTunnerBinding11.spinnerTuningOption.setAdapter(createFromResource);
        String string = getResources().getString(R.string.prefs_tune_default);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Reads the saved tuning name, falling back to the default-tuning string when none is
        // stored. The branches below turn that name into a spinner position: default 0, eb 1, c 2,
        // d 3, custom 4, and any other text 0. onItemSelected maps positions back to the same
        // names, so the two mappings must change together.
        String stringPref2 = getStringPref("prefs_tunning", string);
        // Each branch fetches the resource string again and compares it with Intrinsics.areEqual,
        // which compares by equals and accepts nulls.
        if (Intrinsics.areEqual(stringPref2, getResources().getString(R.string.prefs_tune_default))) {
            ActivityTunnerBinding activityTunnerBinding4 = this.viewBinding;
            if (activityTunnerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding4 = null;
            }
            activityTunnerBinding4.spinnerTuningOption.setSelection(0);
        } else if (Intrinsics.areEqual(stringPref2, getResources().getString(R.string.prefs_tune_eb))) {
            ActivityTunnerBinding activityTunnerBinding5 = this.viewBinding;
            if (activityTunnerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding5 = null;
            }
            activityTunnerBinding5.spinnerTuningOption.setSelection(1);
        } else if (Intrinsics.areEqual(stringPref2, getResources().getString(R.string.prefs_tune_c))) {
            ActivityTunnerBinding activityTunnerBinding6 = this.viewBinding;
            if (activityTunnerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding6 = null;
            }
            activityTunnerBinding6.spinnerTuningOption.setSelection(2);
        } else if (Intrinsics.areEqual(stringPref2, getResources().getString(R.string.prefs_tune_d))) {
            ActivityTunnerBinding activityTunnerBinding7 = this.viewBinding;
            if (activityTunnerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding7 = null;
            }
            activityTunnerBinding7.spinnerTuningOption.setSelection(3);
        } else if (Intrinsics.areEqual(stringPref2, getResources().getString(R.string.prefs_tune_custom))) {
            ActivityTunnerBinding activityTunnerBinding8 = this.viewBinding;
            if (activityTunnerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding8 = null;
            }
            activityTunnerBinding8.spinnerTuningOption.setSelection(4);
        } else {
            ActivityTunnerBinding activityTunnerBinding9 = this.viewBinding;
            if (activityTunnerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding9 = null;
            }
            activityTunnerBinding9.spinnerTuningOption.setSelection(0);
        }
        ActivityTunnerBinding activityTunnerBinding10 = this.viewBinding;
        if (activityTunnerBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding10 = null;
        }
        // Checking starts auto detection and unchecking starts manual detection (see
        // startDetection).
        activityTunnerBinding10.switchAutoMode.setOnCheckedChangeListener(new SwitchButtonCool.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButtonCool buttonView, boolean isChecked) {
                TunnerActivity.access$applyAutoMode(TunnerActivity.this, isChecked);
            }
        });
        ActivityTunnerBinding activityTunnerBinding12 = this.viewBinding;
        if (activityTunnerBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding12 = null;
        }
        // Spinner changes go to this activity's onItemSelected, which stores the new name and
        // reloads mTunning.
        activityTunnerBinding12.spinnerTuningOption.setOnItemSelectedListener(this);
        ActivityTunnerBinding activityTunnerBinding13 = this.viewBinding;
        if (activityTunnerBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding13 = null;
        }
        activityTunnerBinding13.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity; the lifecycle then reaches onStop, which stops the detector,
                // and onDestroy, which shuts the executor.
                TunnerActivity.this.finish();
            }
        });
        String string2 = getResources().getString(R.string.prefs_tune_default);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Loads the tuning from the same preference read above. forName's result must be non-null,
        // or the check below throws.
        Tuning forName = Tuning.forName(this, getStringPref("prefs_tunning", string2));
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        this.mTunning = forName;
        ActivityTunnerBinding activityTunnerBinding14 = this.viewBinding;
        if (activityTunnerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding14 = null;
        }
        // Needle positions are cents divided by 100, so the -1 and +1 ticks sit at -100 and +100
        // cents. The centre tick shows the frequency of the tuning's first string until a reading
        // or a string button replaces it.
        activityTunnerBinding14.pitchNeedleView.setTickLabel(-1.0f, "-100c");
        ActivityTunnerBinding activityTunnerBinding15 = this.viewBinding;
        if (activityTunnerBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding15 = null;
        }
        NeedleView needleView = activityTunnerBinding15.pitchNeedleView;
        Tuning tuning = this.mTunning;
        if (tuning == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning = null;
        }
        // For a first string at 82.41 Hz this yields "82.41Hz". String.format without a Locale
        // uses the device's default locale, so the decimal separator follows the device settings.
        String format = String.format("%.02fHz", tuning.strings[0].frequency);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        needleView.setTickLabel(0.0f, format);
        ActivityTunnerBinding activityTunnerBinding16 = this.viewBinding;
        if (activityTunnerBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding16 = null;
        }
        activityTunnerBinding16.pitchNeedleView.setTickLabel(1.0f, "+100c");
        ActivityTunnerBinding activityTunnerBinding17 = this.viewBinding;
        if (activityTunnerBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding17 = null;
        }
        TuningView tuningView = activityTunnerBinding17.tuningView;
        Tuning tuning2 = this.mTunning;
        if (tuning2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning2 = null;
        }
        // Hands the tuning to the string row. setSelectedIndex later highlights entries by index
        // into the same strings array.
        tuningView.setTuning(tuning2);
        ActivityTunnerBinding activityTunnerBinding18 = this.viewBinding;
        if (activityTunnerBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding18 = null;
        }
        TextView textView = activityTunnerBinding18.frequencyView;
        Tuning tuning3 = this.mTunning;
        if (tuning3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning3 = null;
        }
        String format2 = String.format("%.02fHz", tuning3.strings[0].frequency);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        // Frequency text starts at the first string's frequency until the first reading overwrites
        // it.
        textView.setText(format2);
        // The in-tune mark is tinted with the theme's primary text colour, resolved once here.
        int primaryTextColor = ViewUtils.resolveColorAttr(this, android.R.attr.textColorPrimary);
        ActivityTunnerBinding activityTunnerBinding19 = this.viewBinding;
        if (activityTunnerBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding19 = null;
        }
        activityTunnerBinding19.goodPitchView.setColorFilter(primaryTextColor);
        ActivityTunnerBinding activityTunnerBinding20 = this.viewBinding;
        if (activityTunnerBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding20 = null;
        }
        // Each of the six string buttons follows the same three steps: play its reference tone,
        // uncheck the other five, then call tuneToPressedString, which reads the checked states.
        // The unchecking must come first. Otherwise a previously checked button would still count
        // as checked, and a block later in tuneToPressedString's order could override this one's
        // target.
        activityTunnerBinding20.btnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnA plays sound 2, the tuningfork1 resource, and through tuneToPressedString
                // targets 110 Hz.
                TunnerActivity.this.playReference(2);
                ActivityTunnerBinding access$getBinding = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding = null;
                }
                access$getBinding.btnE.setChecked(false);
                ActivityTunnerBinding access$getBinding2 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding2 = null;
                }
                access$getBinding2.btnB.setChecked(false);
                ActivityTunnerBinding access$getBinding3 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding3 = null;
                }
                access$getBinding3.btnAkecil.setChecked(false);
                ActivityTunnerBinding access$getBinding4 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding4 = null;
                }
                access$getBinding4.btnG.setChecked(false);
                ActivityTunnerBinding access$getBinding5 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding5 = null;
                }
                access$getBinding5.btnD.setChecked(false);
                // Runs after the five buttons are unchecked. If btnA itself is not checked at this
                // point, its block is skipped and nothing changes.
                TunnerActivity.this.tuneToPressedString();
            }
        });
        ActivityTunnerBinding activityTunnerBinding21 = this.viewBinding;
        if (activityTunnerBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding21 = null;
        }
        activityTunnerBinding21.btnE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnE plays sound 1, the tuningfork resource, and targets 82.41 Hz.
                TunnerActivity.this.playReference(1);
                ActivityTunnerBinding access$getBinding = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding = null;
                }
                access$getBinding.btnB.setChecked(false);
                ActivityTunnerBinding access$getBinding2 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding2 = null;
                }
                access$getBinding2.btnAkecil.setChecked(false);
                ActivityTunnerBinding access$getBinding3 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding3 = null;
                }
                access$getBinding3.btnG.setChecked(false);
                ActivityTunnerBinding access$getBinding4 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding4 = null;
                }
                access$getBinding4.btnD.setChecked(false);
                ActivityTunnerBinding access$getBinding5 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding5 = null;
                }
                access$getBinding5.btnA.setChecked(false);
                TunnerActivity.this.tuneToPressedString();
            }
        });
        ActivityTunnerBinding activityTunnerBinding22 = this.viewBinding;
        if (activityTunnerBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding22 = null;
        }
        activityTunnerBinding22.btnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnB plays sound 5, the tuningfork2 resource, and targets 246.94 Hz.
                TunnerActivity.this.playReference(5);
                ActivityTunnerBinding access$getBinding = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding = null;
                }
                access$getBinding.btnE.setChecked(false);
                ActivityTunnerBinding access$getBinding2 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding2 = null;
                }
                access$getBinding2.btnAkecil.setChecked(false);
                ActivityTunnerBinding access$getBinding3 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding3 = null;
                }
                access$getBinding3.btnG.setChecked(false);
                ActivityTunnerBinding access$getBinding4 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding4 = null;
                }
                access$getBinding4.btnD.setChecked(false);
                ActivityTunnerBinding access$getBinding5 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding5 = null;
                }
                access$getBinding5.btnA.setChecked(false);
                TunnerActivity.this.tuneToPressedString();
            }
        });
        ActivityTunnerBinding activityTunnerBinding23 = this.viewBinding;
        if (activityTunnerBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding23 = null;
        }
        activityTunnerBinding23.btnAkecil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnAkecil plays sound 6, the tuningfork_kecil resource, and targets 329.63 Hz.
                TunnerActivity.this.playReference(6);
                ActivityTunnerBinding access$getBinding = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding = null;
                }
                access$getBinding.btnE.setChecked(false);
                ActivityTunnerBinding access$getBinding2 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding2 = null;
                }
                access$getBinding2.btnB.setChecked(false);
                ActivityTunnerBinding access$getBinding3 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding3 = null;
                }
                access$getBinding3.btnG.setChecked(false);
                ActivityTunnerBinding access$getBinding4 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding4 = null;
                }
                access$getBinding4.btnD.setChecked(false);
                ActivityTunnerBinding access$getBinding5 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding5 = null;
                }
                access$getBinding5.btnA.setChecked(false);
                TunnerActivity.this.tuneToPressedString();
            }
        });
        ActivityTunnerBinding activityTunnerBinding24 = this.viewBinding;
        if (activityTunnerBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding24 = null;
        }
        activityTunnerBinding24.btnD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnD plays sound 3, the tuningfork0 resource, and targets 146.83 Hz.
                TunnerActivity.this.playReference(3);
                ActivityTunnerBinding access$getBinding = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding = null;
                }
                access$getBinding.btnE.setChecked(false);
                ActivityTunnerBinding access$getBinding2 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding2 = null;
                }
                access$getBinding2.btnB.setChecked(false);
                ActivityTunnerBinding access$getBinding3 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding3 = null;
                }
                access$getBinding3.btnAkecil.setChecked(false);
                ActivityTunnerBinding access$getBinding4 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding4 = null;
                }
                access$getBinding4.btnG.setChecked(false);
                ActivityTunnerBinding access$getBinding5 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding5 = null;
                }
                access$getBinding5.btnA.setChecked(false);
                TunnerActivity.this.tuneToPressedString();
            }
        });
        // Same null check written with an else branch: activityTunnerBinding3 stays null only on
        // the path that has already thrown.
        ActivityTunnerBinding activityTunnerBinding25 = this.viewBinding;
        if (activityTunnerBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityTunnerBinding3 = activityTunnerBinding25;
        }
        activityTunnerBinding3.btnG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnG plays sound 4, the tuningfork3 resource, and targets 196 Hz.
                TunnerActivity.this.playReference(4);
                ActivityTunnerBinding access$getBinding = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding = null;
                }
                access$getBinding.btnE.setChecked(false);
                ActivityTunnerBinding access$getBinding2 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding2 = null;
                }
                access$getBinding2.btnB.setChecked(false);
                ActivityTunnerBinding access$getBinding3 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding3 = null;
                }
                access$getBinding3.btnAkecil.setChecked(false);
                ActivityTunnerBinding access$getBinding4 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding4 = null;
                }
                access$getBinding4.btnD.setChecked(false);
                ActivityTunnerBinding access$getBinding5 = TunnerActivity.access$getBinding(TunnerActivity.this);
                if (access$getBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    access$getBinding5 = null;
                }
                access$getBinding5.btnA.setChecked(false);
                TunnerActivity.this.tuneToPressedString();
            }
        });
    }

    /**
     * sound selects the resource to play: 1 tuningfork, 2 tuningfork1, 3 tuningfork0, 4 tuningfork3, 5
     * tuningfork2, 6 tuningfork_kecil. Any other value starts nothing.
     */
    private final void playReference(int sound) {
        // Six new players are created from raw resources on every call, whatever the sound. A null
        // from MediaPlayer.create fails the check below with an exception, before anything plays.
        MediaPlayer create = MediaPlayer.create(this, R.raw.tuningfork);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        MediaPlayer create2 = MediaPlayer.create(this, R.raw.tuningfork1);
        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
        MediaPlayer create3 = MediaPlayer.create(this, R.raw.tuningfork0);
        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
        MediaPlayer create4 = MediaPlayer.create(this, R.raw.tuningfork3);
        Intrinsics.checkNotNullExpressionValue(create4, "create(...)");
        MediaPlayer create5 = MediaPlayer.create(this, R.raw.tuningfork2);
        Intrinsics.checkNotNullExpressionValue(create5, "create(...)");
        MediaPlayer create6 = MediaPlayer.create(this, R.raw.tuningfork_kecil);
        Intrinsics.checkNotNullExpressionValue(create6, "create(...)");
        // stop is called on freshly created players that were never started. These calls reach
        // only players created in this call, so a tone started by an earlier press keeps playing
        // until it ends.
        switch (sound) {
            case 1:
                create2.stop();
                create3.stop();
                create4.stop();
                create5.stop();
                create6.stop();
                create.start();
                break;
            case 2:
                create.stop();
                create3.stop();
                create4.stop();
                create5.stop();
                create6.stop();
                create2.start();
                break;
            case 3:
                create.stop();
                create2.stop();
                create4.stop();
                create5.stop();
                create6.stop();
                create3.start();
                break;
            case 4:
                create.stop();
                create2.stop();
                create3.stop();
                create5.stop();
                create6.stop();
                create4.start();
                break;
            case 5:
                create.stop();
                create2.stop();
                create3.stop();
                create4.stop();
                create6.stop();
                create5.start();
                break;
            case 6:
                create.stop();
                create2.stop();
                create3.stop();
                create4.stop();
                create5.stop();
                create6.start();
                break;
        }
        // The started player releases itself when its tone ends, the others at once.
        for (MediaPlayer player : new MediaPlayer[]{create, create2, create3, create4, create5, create6}) {
            if (player.isPlaying()) {
                // MediaPlayer::release matches OnCompletionListener's one-argument shape, so the
                // finished player is passed in and releases itself.
                player.setOnCompletionListener(MediaPlayer::release);
            } else {
                // Frees the five players that were not chosen, or all six when sound is outside 1
                // to 6.
                player.release();
            }
        }
    }

    // Needle offsets are cents from the nearest string divided by 100
    private final void tuneToPressedString() {
        ActivityTunnerBinding activityTunnerBinding = this.viewBinding;
        ActivityTunnerBinding activityTunnerBinding2 = null;
        if (activityTunnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding = null;
        }
        // Each block checks one button. If it is checked, the block sets the target, switches to
        // manual detection and shows where the target sits against the nearest string of the
        // tuning. Blocks run in the order A, G, D, Akecil, E, B, so if several buttons were
        // checked the last one wins. With none checked, nothing changes.
        if (activityTunnerBinding.btnA.isChecked()) {
            this.targetFrequency = 110.0f;
            // startDetection(false) stops an auto-mode detector and starts a manual one. If manual
            // detection is already running it returns at once, and the running listener uses the
            // new targetFrequency on its next reading, because it reads the field each time.
            startDetection(false);
            Tuning tuning = this.mTunning;
            if (tuning == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning = null;
            }
            // The index is used directly on strings below, and the same index is later passed to
            // the string row.
            int nearestStringIndex = tuning.nearestStringIndex(this.targetFrequency);
            Tuning tuning2 = this.mTunning;
            if (tuning2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning2 = null;
            }
            PitchReading pitchReading = tuning2.strings[nearestStringIndex];
            Intrinsics.checkNotNullExpressionValue(pitchReading, "get(...)");
            // Example: with a 110 Hz target and a nearest string also at 110 Hz, log2(1) is 0 and
            // the needle rests at centre. If the nearest string were at 103.83 Hz, the ratio is
            // about 1.0594 and log2 about 0.0833. Times 1200 gives 100 cents, and dividing by 100
            // puts the needle on the +100c tick.
            float d = (float) (1200 * ViewUtils.log2(this.targetFrequency / pitchReading.frequency) / 100);
            ActivityTunnerBinding activityTunnerBinding3 = this.viewBinding;
            if (activityTunnerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding3 = null;
            }
            NeedleView needleView = activityTunnerBinding3.pitchNeedleView;
            String format = String.format("%.02fHz", pitchReading.frequency);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // The centre tick names the matched string's frequency, not the target's, since the
            // needle offset is measured from that string.
            needleView.setTickLabel(0.0f, format);
            ActivityTunnerBinding activityTunnerBinding4 = this.viewBinding;
            if (activityTunnerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding4 = null;
            }
            activityTunnerBinding4.pitchNeedleView.setNeedlePosition(d);
            ActivityTunnerBinding activityTunnerBinding5 = this.viewBinding;
            if (activityTunnerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding5 = null;
            }
            // Highlights the matched string in the row. The second argument is true here and in
            // both listeners.
            activityTunnerBinding5.tuningView.setSelectedIndex(nearestStringIndex, true);
        }
        ActivityTunnerBinding activityTunnerBinding6 = this.viewBinding;
        if (activityTunnerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding6 = null;
        }
        if (activityTunnerBinding6.btnG.isChecked()) {
            // Same steps as the btnA block, with 196 Hz as the target.
            this.targetFrequency = 196.0f;
            startDetection(false);
            Tuning tuning3 = this.mTunning;
            if (tuning3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning3 = null;
            }
            int nearestStringIndex2 = tuning3.nearestStringIndex(this.targetFrequency);
            Tuning tuning4 = this.mTunning;
            if (tuning4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning4 = null;
            }
            PitchReading pitchReading2 = tuning4.strings[nearestStringIndex2];
            Intrinsics.checkNotNullExpressionValue(pitchReading2, "get(...)");
            float d2 = (float) (1200 * ViewUtils.log2(this.targetFrequency / pitchReading2.frequency) / 100);
            ActivityTunnerBinding activityTunnerBinding7 = this.viewBinding;
            if (activityTunnerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding7 = null;
            }
            NeedleView needleView2 = activityTunnerBinding7.pitchNeedleView;
            String format2 = String.format("%.02fHz", pitchReading2.frequency);
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            needleView2.setTickLabel(0.0f, format2);
            ActivityTunnerBinding activityTunnerBinding8 = this.viewBinding;
            if (activityTunnerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding8 = null;
            }
            activityTunnerBinding8.pitchNeedleView.setNeedlePosition(d2);
            ActivityTunnerBinding activityTunnerBinding9 = this.viewBinding;
            if (activityTunnerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding9 = null;
            }
            activityTunnerBinding9.tuningView.setSelectedIndex(nearestStringIndex2, true);
        }
        ActivityTunnerBinding activityTunnerBinding10 = this.viewBinding;
        if (activityTunnerBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding10 = null;
        }
        if (activityTunnerBinding10.btnD.isChecked()) {
            // Same steps, with 146.83 Hz as the target.
            this.targetFrequency = 146.83f;
            startDetection(false);
            Tuning tuning5 = this.mTunning;
            if (tuning5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning5 = null;
            }
            int nearestStringIndex3 = tuning5.nearestStringIndex(this.targetFrequency);
            Tuning tuning6 = this.mTunning;
            if (tuning6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning6 = null;
            }
            PitchReading pitchReading3 = tuning6.strings[nearestStringIndex3];
            Intrinsics.checkNotNullExpressionValue(pitchReading3, "get(...)");
            float d3 = (float) (1200 * ViewUtils.log2(this.targetFrequency / pitchReading3.frequency) / 100);
            ActivityTunnerBinding activityTunnerBinding11 = this.viewBinding;
            if (activityTunnerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding11 = null;
            }
            NeedleView needleView3 = activityTunnerBinding11.pitchNeedleView;
            String format3 = String.format("%.02fHz", pitchReading3.frequency);
            Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
            needleView3.setTickLabel(0.0f, format3);
            ActivityTunnerBinding activityTunnerBinding12 = this.viewBinding;
            if (activityTunnerBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding12 = null;
            }
            activityTunnerBinding12.pitchNeedleView.setNeedlePosition(d3);
            ActivityTunnerBinding activityTunnerBinding13 = this.viewBinding;
            if (activityTunnerBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding13 = null;
            }
            activityTunnerBinding13.tuningView.setSelectedIndex(nearestStringIndex3, true);
        }
        ActivityTunnerBinding activityTunnerBinding14 = this.viewBinding;
        if (activityTunnerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding14 = null;
        }
        if (activityTunnerBinding14.btnAkecil.isChecked()) {
            // Same steps, with 329.63 Hz as the target.
            this.targetFrequency = 329.63f;
            startDetection(false);
            Tuning tuning7 = this.mTunning;
            if (tuning7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning7 = null;
            }
            int nearestStringIndex4 = tuning7.nearestStringIndex(this.targetFrequency);
            Tuning tuning8 = this.mTunning;
            if (tuning8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning8 = null;
            }
            PitchReading pitchReading4 = tuning8.strings[nearestStringIndex4];
            Intrinsics.checkNotNullExpressionValue(pitchReading4, "get(...)");
            float d4 = (float) (1200 * ViewUtils.log2(this.targetFrequency / pitchReading4.frequency) / 100);
            ActivityTunnerBinding activityTunnerBinding15 = this.viewBinding;
            if (activityTunnerBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding15 = null;
            }
            NeedleView needleView4 = activityTunnerBinding15.pitchNeedleView;
            String format4 = String.format("%.02fHz", pitchReading4.frequency);
            Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
            needleView4.setTickLabel(0.0f, format4);
            ActivityTunnerBinding activityTunnerBinding16 = this.viewBinding;
            if (activityTunnerBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding16 = null;
            }
            activityTunnerBinding16.pitchNeedleView.setNeedlePosition(d4);
            ActivityTunnerBinding activityTunnerBinding17 = this.viewBinding;
            if (activityTunnerBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding17 = null;
            }
            activityTunnerBinding17.tuningView.setSelectedIndex(nearestStringIndex4, true);
        }
        ActivityTunnerBinding activityTunnerBinding18 = this.viewBinding;
        if (activityTunnerBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding18 = null;
        }
        if (activityTunnerBinding18.btnE.isChecked()) {
            // Same steps, with 82.41 Hz, the field's starting value, as the target.
            this.targetFrequency = 82.41f;
            startDetection(false);
            Tuning tuning9 = this.mTunning;
            if (tuning9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning9 = null;
            }
            int nearestStringIndex5 = tuning9.nearestStringIndex(this.targetFrequency);
            Tuning tuning10 = this.mTunning;
            if (tuning10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning10 = null;
            }
            PitchReading pitchReading5 = tuning10.strings[nearestStringIndex5];
            Intrinsics.checkNotNullExpressionValue(pitchReading5, "get(...)");
            float d5 = (float) (1200 * ViewUtils.log2(this.targetFrequency / pitchReading5.frequency) / 100);
            ActivityTunnerBinding activityTunnerBinding19 = this.viewBinding;
            if (activityTunnerBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding19 = null;
            }
            NeedleView needleView5 = activityTunnerBinding19.pitchNeedleView;
            String format5 = String.format("%.02fHz", pitchReading5.frequency);
            Intrinsics.checkNotNullExpressionValue(format5, "format(...)");
            needleView5.setTickLabel(0.0f, format5);
            ActivityTunnerBinding activityTunnerBinding20 = this.viewBinding;
            if (activityTunnerBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding20 = null;
            }
            activityTunnerBinding20.pitchNeedleView.setNeedlePosition(d5);
            ActivityTunnerBinding activityTunnerBinding21 = this.viewBinding;
            if (activityTunnerBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding21 = null;
            }
            activityTunnerBinding21.tuningView.setSelectedIndex(nearestStringIndex5, true);
        }
        ActivityTunnerBinding activityTunnerBinding22 = this.viewBinding;
        if (activityTunnerBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding22 = null;
        }
        if (activityTunnerBinding22.btnB.isChecked()) {
            // Same steps, with 246.94 Hz as the target. Because this block runs last, btnB wins if
            // several buttons are checked.
            this.targetFrequency = 246.94f;
            startDetection(false);
            Tuning tuning11 = this.mTunning;
            if (tuning11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning11 = null;
            }
            int nearestStringIndex6 = tuning11.nearestStringIndex(this.targetFrequency);
            Tuning tuning12 = this.mTunning;
            if (tuning12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTunning");
                tuning12 = null;
            }
            PitchReading pitchReading6 = tuning12.strings[nearestStringIndex6];
            Intrinsics.checkNotNullExpressionValue(pitchReading6, "get(...)");
            float d6 = (float) (1200 * ViewUtils.log2(this.targetFrequency / pitchReading6.frequency) / 100);
            ActivityTunnerBinding activityTunnerBinding23 = this.viewBinding;
            if (activityTunnerBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding23 = null;
            }
            NeedleView needleView6 = activityTunnerBinding23.pitchNeedleView;
            String format6 = String.format("%.02fHz", pitchReading6.frequency);
            Intrinsics.checkNotNullExpressionValue(format6, "format(...)");
            needleView6.setTickLabel(0.0f, format6);
            ActivityTunnerBinding activityTunnerBinding24 = this.viewBinding;
            if (activityTunnerBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding24 = null;
            }
            activityTunnerBinding24.pitchNeedleView.setNeedlePosition(d6);
            ActivityTunnerBinding activityTunnerBinding25 = this.viewBinding;
            if (activityTunnerBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                activityTunnerBinding2 = activityTunnerBinding25;
            }
            activityTunnerBinding2.tuningView.setSelectedIndex(nearestStringIndex6, true);
        }
    }

    /**
     * Starts pitch detection in auto or manual mode on the background executor. It is called from
     * the switch listener with the switch state, from tuneToPressedString with false and from
     * onStart with true.
     */
    private final void startDetection(boolean autoMode) {
        // While a detector is running, a call for the same mode returns here. A call for the other
        // mode stops it, so a string button press or the switch turned off reaches manual mode.
        if (this.running) {
            if (autoMode == this.autoMode) {
                return;
            }
            this.pitchDetector.stop();
        }
        this.autoMode = autoMode;
        // A fresh detector is built for every start. The previous instance was stopped in onStop
        // or just above.
        this.pitchDetector = new PitchDetector();
        // initRecorder is called on the calling thread before execute, so its setup is complete
        // before the worker thread runs the detector.
        this.pitchDetector.initRecorder();
        if (autoMode) {
            // Auto mode matches each reading to its own nearest string.
            this.pitchDetector.setListener((f, d) -> {
                onAutoPitchDetected(this, f, d);
            });
        } else {
            // Manual mode measures each reading against the string nearest targetFrequency.
            this.pitchDetector.setListener((f, d) -> {
                onPitchDetected(this, f, d);
            });
        }
        // running is set before the task is queued, so a second start for the same mode returns at
        // the guard above.
        this.running = true;
        // Hands the detector to the single worker thread. If an earlier detector's run has not
        // returned yet, this one waits in the queue.
        this.executor.execute(this.pitchDetector);
    }

    /**
     * Manual-mode listener. It picks the string nearest targetFrequency, not the heard frequency,
     * so the needle shows how far the heard pitch f is from the pressed string even when f is
     * nearer another string. The results are stored in final Ref holders, which the lambda posted
     * with runOnUiThread reads. The view changes themselves happen in updatePitchViews.
     */
    private static final void onPitchDetected(TunnerActivity tunnerActivity, final float f, double d) {
        Intrinsics.checkNotNullParameter(tunnerActivity, "this$0");
        final Ref.IntRef intRef = new Ref.IntRef();
        Tuning tuning = tunnerActivity.mTunning;
        if (tuning == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning = null;
        }
        // Reads targetFrequency at each reading, so a later string button press changes the
        // reference without restarting the detector.
        intRef.element = tuning.nearestStringIndex(tunnerActivity.targetFrequency);
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Tuning tuning2 = tunnerActivity.mTunning;
        if (tuning2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning2 = null;
        }
        Object obj = tuning2.strings[intRef.element];
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        objectRef.element = obj;
        // Example: with the string at 110 Hz and f = 111 Hz, log2(1.00909) ≈ 0.01306, so cents ≈
        // 15.7 and the needle sits at 0.157. With f = 110.2 Hz, the result is about 3.1 cents and
        // a needle value of about 0.031.
        double cents = 1200 * ViewUtils.log2(f / ((PitchReading) objectRef.element).frequency);
        final Ref.FloatRef floatRef = new Ref.FloatRef();
        floatRef.element = (float) (cents / 100);
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        // In tune means strictly under 5 cents either way. The 110.2 Hz case above counts as in
        // tune, the 111 Hz case does not, and exactly 5 cents counts as out of tune.
        booleanRef.element = Math.abs(cents) < 5.0d;
        // Views are touched only inside this posted block. The Ref holders are filled before
        // posting, so the block sees this reading's values.
        tunnerActivity.runOnUiThread(() -> {
            updatePitchViews(tunnerActivity, intRef, objectRef, floatRef, f, booleanRef);
        });
        // Assigned after posting, so these fields can hold this reading before its posted view
        // update has run.
        tunnerActivity.lastIndex = Integer.valueOf(intRef.element);
        tunnerActivity.lastFrequency = Float.valueOf(f);
    }

    /**
     * Applies one manual reading on the UI thread. It selects the string, relabels the needle
     * centre with that string's frequency, moves the needle, shows f as text and toggles the
     * in-tune mark. The checkNotNullParameter calls throw if any holder is null.
     */
    private static final void updatePitchViews(TunnerActivity tunnerActivity, Ref.IntRef intRef, Ref.ObjectRef objectRef, Ref.FloatRef floatRef, float f, Ref.BooleanRef booleanRef) {
        Intrinsics.checkNotNullParameter(tunnerActivity, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$index");
        Intrinsics.checkNotNullParameter(objectRef, "$pith");
        Intrinsics.checkNotNullParameter(floatRef, "$needlePos");
        Intrinsics.checkNotNullParameter(booleanRef, "$goodPitch");
        ActivityTunnerBinding activityTunnerBinding = tunnerActivity.viewBinding;
        ActivityTunnerBinding activityTunnerBinding2 = null;
        if (activityTunnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding = null;
        }
        activityTunnerBinding.tuningView.setSelectedIndex(intRef.element, true);
        ActivityTunnerBinding activityTunnerBinding3 = tunnerActivity.viewBinding;
        if (activityTunnerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding3 = null;
        }
        NeedleView needleView = activityTunnerBinding3.pitchNeedleView;
        // objectRef holds the PitchReading chosen by the listener, so the cast matches what was
        // stored.
        String format = String.format("%.02fHz", ((PitchReading) objectRef.element).frequency);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        needleView.setTickLabel(0.0f, format);
        ActivityTunnerBinding activityTunnerBinding4 = tunnerActivity.viewBinding;
        if (activityTunnerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding4 = null;
        }
        // The needle value is passed unchanged, so readings more than 100 cents away give values
        // beyond ±1; no clamping happens here.
        activityTunnerBinding4.pitchNeedleView.setNeedlePosition(floatRef.element);
        ActivityTunnerBinding activityTunnerBinding5 = tunnerActivity.viewBinding;
        if (activityTunnerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding5 = null;
        }
        TextView textView = activityTunnerBinding5.frequencyView;
        // f is formatted like the tick labels: for example, 110.2 becomes "110.20Hz" under a
        // locale that uses a dot.
        String format2 = String.format("%.02fHz", f);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        textView.setText(format2);
        if (booleanRef.element) {
            ActivityTunnerBinding activityTunnerBinding6 = tunnerActivity.viewBinding;
            if (activityTunnerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding6 = null;
            }
            // showView runs only when the check mark is not already visible, so
            // a run of in-tune readings shows it once.
            if (activityTunnerBinding6.goodPitchView.getVisibility() != View.VISIBLE) {
                ActivityTunnerBinding activityTunnerBinding7 = tunnerActivity.viewBinding;
                if (activityTunnerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                } else {
                    activityTunnerBinding2 = activityTunnerBinding7;
                }
                ViewUtils.showView(activityTunnerBinding2.goodPitchView);
                return;
            }
            return;
        }
        ActivityTunnerBinding activityTunnerBinding8 = tunnerActivity.viewBinding;
        if (activityTunnerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityTunnerBinding2 = activityTunnerBinding8;
        }
        // Any reading 5 cents or more away hides the mark. Unlike the show path, hideView is
        // called even when the mark is already hidden.
        ViewUtils.hideView(activityTunnerBinding2.goodPitchView);
    }

    /**
     * Auto-mode listener. It works like onPitchDetected except that the string is the one nearest
     * the heard frequency f, so targetFrequency and the string buttons play no part. Example: if
     * the matched string is at 146.83 Hz and f is 140 Hz, log2(0.9535) ≈ -0.0687, so cents ≈ -82.5
     * and the needle sits at about -0.82, left of centre and not in tune.
     */
    private static final void onAutoPitchDetected(TunnerActivity tunnerActivity, final float f, double d) {
        Intrinsics.checkNotNullParameter(tunnerActivity, "this$0");
        final Ref.IntRef intRef = new Ref.IntRef();
        Tuning tuning = tunnerActivity.mTunning;
        if (tuning == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning = null;
        }
        // Matching on f means a reading that drifts past the midpoint between two strings switches
        // the highlighted string.
        intRef.element = tuning.nearestStringIndex(f);
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Tuning tuning2 = tunnerActivity.mTunning;
        if (tuning2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning2 = null;
        }
        Object obj = tuning2.strings[intRef.element];
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        objectRef.element = obj;
        double cents = 1200 * ViewUtils.log2(f / ((PitchReading) objectRef.element).frequency);
        final Ref.FloatRef floatRef = new Ref.FloatRef();
        floatRef.element = (float) (cents / 100);
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        // Same under-5-cents rule as manual mode.
        booleanRef.element = Math.abs(cents) < 5.0d;
        // Posted like the manual update; lastIndex and lastFrequency below are again written
        // before the block runs.
        tunnerActivity.runOnUiThread(() -> {
            updateAutoPitchViews(tunnerActivity, intRef, objectRef, floatRef, f, booleanRef);
        });
        tunnerActivity.lastIndex = Integer.valueOf(intRef.element);
        tunnerActivity.lastFrequency = Float.valueOf(f);
    }

    /**
     * Performs the same view update as updatePitchViews, once for each mode. A change to how
     * readings are shown has to be made in both methods.
     */
    private static final void updateAutoPitchViews(TunnerActivity tunnerActivity, Ref.IntRef intRef, Ref.ObjectRef objectRef, Ref.FloatRef floatRef, float f, Ref.BooleanRef booleanRef) {
        Intrinsics.checkNotNullParameter(tunnerActivity, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$index");
        Intrinsics.checkNotNullParameter(objectRef, "$pith");
        Intrinsics.checkNotNullParameter(floatRef, "$needlePos");
        Intrinsics.checkNotNullParameter(booleanRef, "$goodPitch");
        ActivityTunnerBinding activityTunnerBinding = tunnerActivity.viewBinding;
        ActivityTunnerBinding activityTunnerBinding2 = null;
        if (activityTunnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding = null;
        }
        activityTunnerBinding.tuningView.setSelectedIndex(intRef.element, true);
        ActivityTunnerBinding activityTunnerBinding3 = tunnerActivity.viewBinding;
        if (activityTunnerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding3 = null;
        }
        NeedleView needleView = activityTunnerBinding3.pitchNeedleView;
        String format = String.format("%.02fHz", ((PitchReading) objectRef.element).frequency);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        needleView.setTickLabel(0.0f, format);
        ActivityTunnerBinding activityTunnerBinding4 = tunnerActivity.viewBinding;
        if (activityTunnerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding4 = null;
        }
        activityTunnerBinding4.pitchNeedleView.setNeedlePosition(floatRef.element);
        ActivityTunnerBinding activityTunnerBinding5 = tunnerActivity.viewBinding;
        if (activityTunnerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding5 = null;
        }
        TextView textView = activityTunnerBinding5.frequencyView;
        String format2 = String.format("%.02fHz", f);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        textView.setText(format2);
        if (booleanRef.element) {
            ActivityTunnerBinding activityTunnerBinding6 = tunnerActivity.viewBinding;
            if (activityTunnerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityTunnerBinding6 = null;
            }
            // Same visibility rule as in the manual handler: showView runs
            // only on a change.
            if (activityTunnerBinding6.goodPitchView.getVisibility() != View.VISIBLE) {
                ActivityTunnerBinding activityTunnerBinding7 = tunnerActivity.viewBinding;
                if (activityTunnerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                } else {
                    activityTunnerBinding2 = activityTunnerBinding7;
                }
                ViewUtils.showView(activityTunnerBinding2.goodPitchView);
                return;
            }
            return;
        }
        ActivityTunnerBinding activityTunnerBinding8 = tunnerActivity.viewBinding;
        if (activityTunnerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityTunnerBinding2 = activityTunnerBinding8;
        }
        ViewUtils.hideView(activityTunnerBinding2.goodPitchView);
    }

    /**
     * Re-applies mTunning to the views after a tuning change: the string row, the needle centre
     * label and the frequency text. The last two are reset to the first string's frequency. The
     * needle position, the in-tune mark and the running detector are left as they are, and the
     * next reading updates the first two.
     */
    public final void refreshTuning() {
        ActivityTunnerBinding activityTunnerBinding = this.viewBinding;
        if (activityTunnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding = null;
        }
        TuningView tuningView = activityTunnerBinding.tuningView;
        Tuning tuning = this.mTunning;
        if (tuning == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning = null;
        }
        tuningView.setTuning(tuning);
        ActivityTunnerBinding activityTunnerBinding2 = this.viewBinding;
        if (activityTunnerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding2 = null;
        }
        NeedleView needleView = activityTunnerBinding2.pitchNeedleView;
        Tuning tuning2 = this.mTunning;
        if (tuning2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning2 = null;
        }
        // Centre label and frequency text both show the first string's frequency, as in
        // setupViews.
        String format = String.format("%.02fHz", tuning2.strings[0].frequency);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        needleView.setTickLabel(0.0f, format);
        ActivityTunnerBinding activityTunnerBinding3 = this.viewBinding;
        if (activityTunnerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding3 = null;
        }
        TextView textView = activityTunnerBinding3.frequencyView;
        Tuning tuning3 = this.mTunning;
        if (tuning3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTunning");
            tuning3 = null;
        }
        String format2 = String.format("%.02fHz", tuning3.strings[0].frequency);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        textView.setText(format2);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView and setupViews both read viewBinding, so the binding is assigned first.
        // Detection is not started here; onStart does that.
        ActivityTunnerBinding inflate = ActivityTunnerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.viewBinding = inflate;
        // Edge-to-edge is enabled before the content view is set.
        EdgeToEdge.enable(this);
        ActivityTunnerBinding activityTunnerBinding = this.viewBinding;
        if (activityTunnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding = null;
        }
        setContentView(activityTunnerBinding.getRoot());
        setupViews();
    }

    /**
     * Stores the chosen tuning's name under "prefs_tunning" and reloads mTunning from it.
     * Positions 0 to 4 map to the default, eb, c, d and custom names, matching the positions
     * chosen in setupViews. Any other position stores the default name but returns before forName,
     * so mTunning is not replaced on that path and the views are refreshed from the tuning already
     * held.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String stringPref;
        switch (position) {
            case 0:
                String string = getResources().getString(R.string.prefs_tune_default);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                putStringPref("prefs_tunning", string);
                // The name is fetched from resources again rather than reusing the local string;
                // both hold the same resource text.
                stringPref = getResources().getString(R.string.prefs_tune_default);
                break;
            case 1:
                String string2 = getResources().getString(R.string.prefs_tune_eb);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                putStringPref("prefs_tunning", string2);
                stringPref = getResources().getString(R.string.prefs_tune_eb);
                break;
            case 2:
                String string3 = getResources().getString(R.string.prefs_tune_c);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                putStringPref("prefs_tunning", string3);
                stringPref = getResources().getString(R.string.prefs_tune_c);
                break;
            case 3:
                String string4 = getResources().getString(R.string.prefs_tune_d);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                putStringPref("prefs_tunning", string4);
                stringPref = getResources().getString(R.string.prefs_tune_d);
                break;
            case 4:
                String string5 = getResources().getString(R.string.prefs_tune_custom);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                putStringPref("prefs_tunning", string5);
                stringPref = getResources().getString(R.string.prefs_tune_custom);
                break;
            default:
                String string6 = getResources().getString(R.string.prefs_tune_default);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                putStringPref("prefs_tunning", string6);
                refreshTuning();
                return;
        }
        // Loads the tuning for the stored name. forName must return non-null, or the check below
        // throws.
        Tuning forName = Tuning.forName(this, stringPref);
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        this.mTunning = forName;
        // A running detector keeps going. Both listeners read mTunning on each reading, so later
        // readings are matched against the new tuning.
        refreshTuning();
    }

    /**
     * Nothing to do: the stored tuning and mTunning stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Every start, including a return from the background, resets the screen to auto mode: the
     * switch is checked and auto detection is started. A manual mode chosen before onStop is not
     * restored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ActivityTunnerBinding activityTunnerBinding = this.viewBinding;
        if (activityTunnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityTunnerBinding = null;
        }
        activityTunnerBinding.switchAutoMode.setChecked(true);
        // If the switch listener already started auto detection, this call returns at the running
        // guard.
        startDetection(true);
    }

    @Override
    protected void onStop() {
        // Stops the current detector and clears running, so the next startDetection builds and
        // queues a new detector instead of returning at its guard.
        super.onStop();
        if (this.running) {
            this.pitchDetector.stop();
            this.running = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Previously queued detectors may still run, but the executor accepts no new tasks after
        // this, so no detection can be started afterwards.
        this.executor.shutdown();
    }

    /**
     * Has no members. The public constructor takes a DefaultConstructorMarker that it ignores and
     * delegates to the private one; the static companion field is built this way with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
