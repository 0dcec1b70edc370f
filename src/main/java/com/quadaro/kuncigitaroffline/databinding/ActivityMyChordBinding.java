/*
 * Gives typed access to the views of the activity_my_chord layout, whose root is a
 * ConstraintLayout. It holds paired add and update views: title and lyric edit fields, save and
 * cancel buttons, and the two containers named layoutAddChord and layoutUpdateChord. inflate
 * inflates the layout and passes the root to bind. bind looks up every required view by ID in a
 * fixed order, throws a NullPointerException naming the first one it cannot find, and otherwise
 * passes all views positionally to the private constructor. The object then only holds these
 * references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every instance is built by bind, so all nineteen public view fields are non-null and fixed for
 * the object's lifetime.
 */
public final class ActivityMyChordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnAddChord;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnCancelUpdate;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnSaveUppdate;

    @NonNull
    public final EditText editTextLyric;

    @NonNull
    public final EditText editTextTitle;

    @NonNull
    public final EditText editTextUpdateTitle;

    @NonNull
    public final EditText editextLyricUpdate;

    @NonNull
    public final FrameLayout ivBack;

    @NonNull
    public final ConstraintLayout layoutAddChord;

    @NonNull
    public final ConstraintLayout layoutUpdateChord;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout llTitleAndSinger;

    @NonNull
    public final LinearLayout lltitleUpdate;

    /**
     * The same object as rootView: bind casts the root into this field rather than searching for
     * an ID.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvMyChord;

    @NonNull
    public final ConstraintLayout toolBar;

    /**
     * Private and positional. Several parameters share a type, such as the four EditTexts and the
     * four TextViews, so the order in bind's call must match this list or views are silently
     * assigned to the wrong fields.
     */
    private ActivityMyChordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnAddChord,
            @NonNull TextView btnCancel,
            @NonNull TextView btnCancelUpdate,
            @NonNull TextView btnSave,
            @NonNull TextView btnSaveUppdate,
            @NonNull EditText editTextLyric,
            @NonNull EditText editTextTitle,
            @NonNull EditText editTextUpdateTitle,
            @NonNull EditText editextLyricUpdate,
            @NonNull FrameLayout ivBack,
            @NonNull ConstraintLayout layoutAddChord,
            @NonNull ConstraintLayout layoutUpdateChord,
            @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5,
            @NonNull LinearLayout llTitleAndSinger,
            @NonNull LinearLayout lltitleUpdate,
            @NonNull ConstraintLayout main,
            @NonNull RecyclerView rvMyChord,
            @NonNull ConstraintLayout toolBar) {
        this.rootView = rootView;
        this.btnAddChord = btnAddChord;
        this.btnCancel = btnCancel;
        this.btnCancelUpdate = btnCancelUpdate;
        this.btnSave = btnSave;
        this.btnSaveUppdate = btnSaveUppdate;
        this.editTextLyric = editTextLyric;
        this.editTextTitle = editTextTitle;
        this.editTextUpdateTitle = editTextUpdateTitle;
        this.editextLyricUpdate = editextLyricUpdate;
        this.ivBack = ivBack;
        this.layoutAddChord = layoutAddChord;
        this.layoutUpdateChord = layoutUpdateChord;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.llTitleAndSinger = llTitleAndSinger;
        this.lltitleUpdate = lltitleUpdate;
        this.main = main;
        this.rvMyChord = rvMyChord;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyChordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyChordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater returning the layout root itself while the non-null parent
        // still supplies its layout parameters. Attaching, when requested, is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_my_chord, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly,
        // and it happens before bind checks the tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated activity_my_chord root. Required views are matched only by
     * their R.id values, so field names play no part in the lookup.
     */
    @NonNull
    public static ActivityMyChordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            id = R.id.btnAddChord;
            LinearLayout btnAddChord = ViewBindings.findChildViewById(rootView, id);
            if (btnAddChord == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCancelUpdate;
            TextView btnCancelUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelUpdate == null) {
                break missingId;
            }

            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSaveUppdate;
            TextView btnSaveUppdate = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveUppdate == null) {
                break missingId;
            }

            id = R.id.editTextLyric;
            EditText editTextLyric = ViewBindings.findChildViewById(rootView, id);
            if (editTextLyric == null) {
                break missingId;
            }

            id = R.id.editTextTitle;
            EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTextTitle == null) {
                break missingId;
            }

            id = R.id.editTextUpdateTitle;
            EditText editTextUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTextUpdateTitle == null) {
                break missingId;
            }

            id = R.id.editextLyricUpdate;
            EditText editextLyricUpdate = ViewBindings.findChildViewById(rootView, id);
            if (editextLyricUpdate == null) {
                break missingId;
            }

            // The resource iv_back fills the field ivBack, and a failure here is reported under
            // the name iv_back.
            id = R.id.iv_back;
            FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutAddChord;
            ConstraintLayout layoutAddChord = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddChord == null) {
                break missingId;
            }

            id = R.id.layoutUpdateChord;
            ConstraintLayout layoutUpdateChord = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpdateChord == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.llTitleAndSinger;
            LinearLayout llTitleAndSinger = ViewBindings.findChildViewById(rootView, id);
            if (llTitleAndSinger == null) {
                break missingId;
            }

            id = R.id.lltitleUpdate;
            LinearLayout lltitleUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lltitleUpdate == null) {
                break missingId;
            }

            // Appears in list order but needs no search. A root that is not a ConstraintLayout
            // throws ClassCastException here, after the fifteen lookups above have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rvMyChord;
            RecyclerView rvMyChord = ViewBindings.findChildViewById(rootView, id);
            if (rvMyChord == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The second cast of the root fills
            // rootView, which therefore equals main.
            return new ActivityMyChordBinding((ConstraintLayout) rootView, btnAddChord, btnCancel,
                    btnCancelUpdate, btnSave, btnSaveUppdate, editTextLyric, editTextTitle,
                    editTextUpdateTitle, editextLyricUpdate, ivBack, layoutAddChord,
                    layoutUpdateChord, linearLayout4, linearLayout5, llTitleAndSinger,
                    lltitleUpdate, main, rvMyChord, toolBar);
        }
        // For example, if editTextTitle is absent, the six lookups before it succeed, id holds
        // R.id.editTextTitle, and the thrown message names that resource, while later views such
        // as rvMyChord are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
