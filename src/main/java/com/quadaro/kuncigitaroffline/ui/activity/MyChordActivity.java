/*
 * Shows the user's saved chords in a list and lets them add, edit and delete entries through two
 * inline forms and a confirmation dialog. onCreate inflates the binding, pads the root view for
 * system bars, obtains MyChordViewModel, then starts observing the chord list and attaches the
 * button handlers; both of those last steps dereference the binding and view model, so they must
 * come after. Three views share the screen, rvMyChord, layoutAddChord and layoutUpdateChord, and
 * each action toggles their visibility. Adapter callbacks route back here: a tap opens
 * MyChordDetailActivity, delete opens a dialog, and update loads one chord by id, storing its id
 * and createdAt in fields that updateChord later reads when saving.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivityMyChordBinding;
import com.quadaro.kuncigitaroffline.databinding.DialogDeleteMyChordBinding;
import com.quadaro.kuncigitaroffline.db.MyChordEntity;

import app.ui.SecurePrefsActivity;
import app.ui.adapter.MyChordAdapter;

import app.ext.ExtensionsKt;

import viewmodel.MyChordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Serves as the adapter's click, update and delete listener at once, so MyChordAdapter is handed
 * this activity for all three roles.
 */
public final class MyChordActivity extends SecurePrefsActivity implements MyChordAdapter.MyChordClickListener, MyChordAdapter.MyChordUpdateListener, MyChordAdapter.MyChordDeleteListener {
    /**
     * Null until onCreate assigns it; every read below throws an
     * UninitializedPropertyAccessException naming "view" if it is still null.
     */
    private ActivityMyChordBinding binding;
    /**
     * Creation time copied into the entity when an edit is saved; the update binder sets it from
     * the loaded chord, and before that it holds the time this activity object was constructed.
     */
    private long createdAt = System.currentTimeMillis();
    /**
     * Set once in onCreate through setViewModel and read through getViewModel, which throws if it
     * was never set.
     */
    public MyChordViewModel myChordViewModel;
    /**
     * Id of the chord being edited, written when onUpdate's binder receives a chord; it stays 0
     * until then.
     */
    private int updateId;

    /**
     * Static accessor the ChordBinder inner class uses to read the binding field.
     */
    public static final ActivityMyChordBinding access$getBinding(MyChordActivity myChordActivity) {
        return myChordActivity.binding;
    }

    /**
     * Static setter the ChordBinder inner class uses to record the loaded chord's creation time.
     */
    public static final void access$setCreatedAt$p(MyChordActivity myChordActivity, long j) {
        myChordActivity.createdAt = j;
    }

    /**
     * Static setter the ChordBinder inner class uses to record the id of the chord being edited.
     */
    public static final void access$setUpdateId$p(MyChordActivity myChordActivity, int i) {
        myChordActivity.updateId = i;
    }

    /**
     * Registers with this activity as lifecycle owner, so LiveData delivers list updates only
     * while the activity is started and drops the observer when it is destroyed.
     */
    private final void observeChords() {
        getViewModel().getChords().observe(this, list -> showChords(this, (List) list));
    }

    /**
     * Runs on every emission of the chord list: it builds a fresh adapter and layout manager each
     * time instead of updating the existing adapter, so any change rebinds the whole list. A null
     * list fails checkNotNull before anything is shown.
     */
    private static final void showChords(MyChordActivity myChordActivity, List list) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        Intrinsics.checkNotNull(list);
        // The activity is passed as context and again as the click, update and delete listener.
        MyChordAdapter myChordAdapter = new MyChordAdapter(myChordActivity, list, myChordActivity, myChordActivity, myChordActivity);
        ActivityMyChordBinding activityMyChordBinding = myChordActivity.binding;
        if (activityMyChordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding = null;
        }
        RecyclerView recyclerView = activityMyChordBinding.rvMyChord;
        recyclerView.setAdapter(myChordAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(myChordActivity));
    }

    /**
     * Attaches the six button handlers; onCreate calls it only after the binding is assigned,
     * since each lookup here would otherwise throw.
     */
    private final void setupClickListeners() {
        ActivityMyChordBinding activityMyChordBinding = this.binding;
        ActivityMyChordBinding activityMyChordBinding2 = null;
        // This check recurs throughout the class: throwUninitializedPropertyAccessException
        // throws, so the null assignment after it never runs and execution only continues with a
        // non-null binding.
        if (activityMyChordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding = null;
        }
        activityMyChordBinding.ivBack.setOnClickListener(view -> onBackClicked(this, view));
        ActivityMyChordBinding activityMyChordBinding3 = this.binding;
        if (activityMyChordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding3 = null;
        }
        activityMyChordBinding3.btnAddChord.setOnClickListener(view -> onAddClicked(this, view));
        ActivityMyChordBinding activityMyChordBinding4 = this.binding;
        if (activityMyChordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding4 = null;
        }
        activityMyChordBinding4.btnCancel.setOnClickListener(view -> onCancelAddClicked(this, view));
        ActivityMyChordBinding activityMyChordBinding5 = this.binding;
        if (activityMyChordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding5 = null;
        }
        activityMyChordBinding5.btnCancelUpdate.setOnClickListener(view -> onCancelUpdateClicked(this, view));
        ActivityMyChordBinding activityMyChordBinding6 = this.binding;
        if (activityMyChordBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding6 = null;
        }
        activityMyChordBinding6.btnSave.setOnClickListener(view -> onSaveClicked(this, view));
        ActivityMyChordBinding activityMyChordBinding7 = this.binding;
        if (activityMyChordBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityMyChordBinding2 = activityMyChordBinding7;
        }
        activityMyChordBinding2.btnSaveUppdate.setOnClickListener(view -> onSaveUpdateClicked(this, view));
    }

    /**
     * The back arrow simply finishes this activity.
     */
    private static final void onBackClicked(MyChordActivity myChordActivity, View view) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        myChordActivity.finish();
    }

    /**
     * Switches to the add form by hiding the list and the update form, so only layoutAddChord
     * stays visible.
     */
    private static final void onAddClicked(MyChordActivity myChordActivity, View view) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        ActivityMyChordBinding activityMyChordBinding = myChordActivity.binding;
        ActivityMyChordBinding activityMyChordBinding2 = null;
        if (activityMyChordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding = null;
        }
        RecyclerView recyclerView = activityMyChordBinding.rvMyChord;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyChord");
        ExtensionsKt.hide(recyclerView);
        ActivityMyChordBinding activityMyChordBinding3 = myChordActivity.binding;
        if (activityMyChordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding3 = null;
        }
        ConstraintLayout constraintLayout = activityMyChordBinding3.layoutUpdateChord;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutUpdateChord");
        ExtensionsKt.hide(constraintLayout);
        ActivityMyChordBinding activityMyChordBinding4 = myChordActivity.binding;
        if (activityMyChordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityMyChordBinding2 = activityMyChordBinding4;
        }
        ConstraintLayout constraintLayout2 = activityMyChordBinding2.layoutAddChord;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutAddChord");
        ExtensionsKt.show(constraintLayout2);
    }

    /**
     * Returns from the add form to the list; it also hides the update form, so the resulting
     * screen is the same whichever form was open.
     */
    private static final void onCancelAddClicked(MyChordActivity myChordActivity, View view) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        ActivityMyChordBinding activityMyChordBinding = myChordActivity.binding;
        ActivityMyChordBinding activityMyChordBinding2 = null;
        if (activityMyChordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding = null;
        }
        RecyclerView recyclerView = activityMyChordBinding.rvMyChord;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyChord");
        ExtensionsKt.show(recyclerView);
        ActivityMyChordBinding activityMyChordBinding3 = myChordActivity.binding;
        if (activityMyChordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding3 = null;
        }
        ConstraintLayout constraintLayout = activityMyChordBinding3.layoutAddChord;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAddChord");
        ExtensionsKt.hide(constraintLayout);
        ActivityMyChordBinding activityMyChordBinding4 = myChordActivity.binding;
        if (activityMyChordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityMyChordBinding2 = activityMyChordBinding4;
        }
        ConstraintLayout constraintLayout2 = activityMyChordBinding2.layoutUpdateChord;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutUpdateChord");
        ExtensionsKt.hide(constraintLayout2);
    }

    /**
     * Same visibility change as cancelling an add: list shown, both forms hidden. updateId and
     * createdAt keep their last values until the next onUpdate.
     */
    private static final void onCancelUpdateClicked(MyChordActivity myChordActivity, View view) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        ActivityMyChordBinding activityMyChordBinding = myChordActivity.binding;
        ActivityMyChordBinding activityMyChordBinding2 = null;
        if (activityMyChordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding = null;
        }
        RecyclerView recyclerView = activityMyChordBinding.rvMyChord;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyChord");
        ExtensionsKt.show(recyclerView);
        ActivityMyChordBinding activityMyChordBinding3 = myChordActivity.binding;
        if (activityMyChordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMyChordBinding3 = null;
        }
        ConstraintLayout constraintLayout = activityMyChordBinding3.layoutAddChord;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAddChord");
        ExtensionsKt.hide(constraintLayout);
        ActivityMyChordBinding activityMyChordBinding4 = myChordActivity.binding;
        if (activityMyChordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityMyChordBinding2 = activityMyChordBinding4;
        }
        ConstraintLayout constraintLayout2 = activityMyChordBinding2.layoutUpdateChord;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutUpdateChord");
        ExtensionsKt.hide(constraintLayout2);
    }

    /**
     * Save on the add form; validation and the insert happen in insertChord.
     */
    private static final void onSaveClicked(MyChordActivity myChordActivity, View view) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        myChordActivity.insertChord();
    }

    /**
     * Save on the update form, delegating validation and the update to updateChord.
     */
    private static final void onSaveUpdateClicked(MyChordActivity myChordActivity, View view) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        myChordActivity.updateChord();
    }

    /**
     * Pads the root view by the system bar insets so content stays clear of the status and
     * navigation bars once edge-to-edge drawing is on; for example insets of left 0, top 63, right
     * 0, bottom 126 pixels become exactly that padding. The insets are returned unchanged rather
     * than consumed, so they remain available to child views.
     */
    private static final WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    /**
     * Reads the add form, rejects it if either field is empty, otherwise builds a new entity,
     * hands it to the view model and returns to the list. Any exception inside is caught and shown
     * as a toast prefixed with "Error : "; a null message shows as "Error : null".
     */
    private final void insertChord() {
        try {
            ActivityMyChordBinding activityMyChordBinding = this.binding;
            ActivityMyChordBinding activityMyChordBinding2 = null;
            if (activityMyChordBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding = null;
            }
            CharSequence obj = activityMyChordBinding.editTextTitle.getText().toString();
            ActivityMyChordBinding activityMyChordBinding3 = this.binding;
            if (activityMyChordBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding3 = null;
            }
            CharSequence obj2 = activityMyChordBinding3.editTextLyric.getText().toString();
            // Only zero length counts as empty: a title of two spaces has length 2 and passes. On
            // failure the toast appears and the add form stays open with its text intact.
            if (obj.length() == 0 || obj2.length() == 0) {
                String string = getString(R.string.please_fill_all_fields);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExtensionsKt.showToast(this, string);
                return;
            }
            ActivityMyChordBinding activityMyChordBinding4 = this.binding;
            if (activityMyChordBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding4 = null;
            }
            // The fields are read again here; the earlier reads served only the empty check.
            String obj3 = activityMyChordBinding4.editTextTitle.getText().toString();
            ActivityMyChordBinding activityMyChordBinding5 = this.binding;
            if (activityMyChordBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding5 = null;
            }
            // Id 0 is passed, and the created and updated times come from two separate
            // System.currentTimeMillis reads, which can differ by a millisecond.
            MyChordEntity myChordEntity = new MyChordEntity(0, obj3, activityMyChordBinding5.editTextLyric.getText().toString(), System.currentTimeMillis(), System.currentTimeMillis());
            // This method does not touch the adapter; the list on screen only changes when
            // getChords emits again.
            getViewModel().insert(myChordEntity);
            ActivityMyChordBinding activityMyChordBinding6 = this.binding;
            if (activityMyChordBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding6 = null;
            }
            RecyclerView recyclerView = activityMyChordBinding6.rvMyChord;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyChord");
            ExtensionsKt.show(recyclerView);
            ActivityMyChordBinding activityMyChordBinding7 = this.binding;
            if (activityMyChordBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding7 = null;
            }
            ConstraintLayout constraintLayout = activityMyChordBinding7.layoutAddChord;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAddChord");
            ExtensionsKt.hide(constraintLayout);
            ActivityMyChordBinding activityMyChordBinding8 = this.binding;
            if (activityMyChordBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                activityMyChordBinding2 = activityMyChordBinding8;
            }
            ConstraintLayout constraintLayout2 = activityMyChordBinding2.layoutUpdateChord;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutUpdateChord");
            ExtensionsKt.hide(constraintLayout2);
        } catch (Exception e) {
            ExtensionsKt.showToast(this, "Error : " + e.getMessage());
        }
    }

    /**
     * Mirrors insertChord for the update form, but reuses updateId and createdAt from the last
     * chord loaded by onUpdate, so only the updated time is fresh. It sets the two forms to
     * View.INVISIBLE directly rather than calling hide, and confirms with an update_success toast.
     */
    private final void updateChord() {
        try {
            ActivityMyChordBinding activityMyChordBinding = this.binding;
            ActivityMyChordBinding activityMyChordBinding2 = null;
            if (activityMyChordBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding = null;
            }
            CharSequence obj = activityMyChordBinding.editTextUpdateTitle.getText().toString();
            ActivityMyChordBinding activityMyChordBinding3 = this.binding;
            if (activityMyChordBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding3 = null;
            }
            CharSequence obj2 = activityMyChordBinding3.editextLyricUpdate.getText().toString();
            // Same zero-length rule as insertChord: an empty field shows the toast and leaves the
            // update form open.
            if (obj.length() == 0 || obj2.length() == 0) {
                String string = getString(R.string.please_fill_all_fields);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExtensionsKt.showToast(this, string);
                return;
            }
            // updateId selects which row is replaced; if no chord was loaded through onUpdate it
            // is still 0 and createdAt is the activity's construction time.
            int i = this.updateId;
            ActivityMyChordBinding activityMyChordBinding4 = this.binding;
            if (activityMyChordBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding4 = null;
            }
            String obj3 = activityMyChordBinding4.editTextUpdateTitle.getText().toString();
            ActivityMyChordBinding activityMyChordBinding5 = this.binding;
            if (activityMyChordBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding5 = null;
            }
            // Keeps the original createdAt and stamps only the update time; a chord created at
            // 1000 and edited at 5000 is saved with 1000 and 5000.
            MyChordEntity myChordEntity = new MyChordEntity(i, obj3, activityMyChordBinding5.editextLyricUpdate.getText().toString(), this.createdAt, System.currentTimeMillis());
            getViewModel().update(myChordEntity);
            ActivityMyChordBinding activityMyChordBinding6 = this.binding;
            if (activityMyChordBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding6 = null;
            }
            activityMyChordBinding6.rvMyChord.setVisibility(View.VISIBLE);
            ActivityMyChordBinding activityMyChordBinding7 = this.binding;
            if (activityMyChordBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMyChordBinding7 = null;
            }
            activityMyChordBinding7.layoutAddChord.setVisibility(View.INVISIBLE);
            ActivityMyChordBinding activityMyChordBinding8 = this.binding;
            if (activityMyChordBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                activityMyChordBinding2 = activityMyChordBinding8;
            }
            activityMyChordBinding2.layoutUpdateChord.setVisibility(View.INVISIBLE);
            String string2 = getString(R.string.update_success);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ExtensionsKt.showToast(this, string2);
        } catch (Exception e) {
            ExtensionsKt.showToast(this, "Error : " + e.getMessage());
        }
    }

    /**
     * Builds a one-off confirmation dialog for the given chord. The window background is made
     * transparent so only the inflated layout's own drawing is visible, and checkNotNull throws if
     * the dialog has no window.
     */
    private final void showDeleteDialog(MyChordEntity myChordEntity) {
        Dialog dialog = new Dialog(this);
        DialogDeleteMyChordBinding inflate = DialogDeleteMyChordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(inflate.getRoot());
        // The message is the song_to string formatted with this chord's song name.
        inflate.tvSongToDelete.setText(getString(R.string.song_to, myChordEntity.getSongName()));
        inflate.tvCancel.setOnClickListener(view -> onDeleteCancelClicked(dialog, view));
        // The delete handler captures this entity and this dialog; nothing is deleted until the
        // user taps it.
        inflate.tvDelete.setOnClickListener(view -> onDeleteConfirmClicked(this, myChordEntity, dialog, view));
        dialog.show();
    }

    /**
     * Cancel only dismisses the dialog; no data changes.
     */
    private static final void onDeleteCancelClicked(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    /**
     * Deletes through the view model first, then dismisses; this handler does not touch the
     * adapter, so the list changes only when getChords emits again.
     */
    private static final void onDeleteConfirmClicked(MyChordActivity myChordActivity, MyChordEntity myChordEntity, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(myChordActivity, "this$0");
        Intrinsics.checkNotNullParameter(myChordEntity, "$myChordEntity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        myChordActivity.getViewModel().delete(myChordEntity);
        dialog.dismiss();
    }

    /**
     * Returns the view model set in onCreate; before that the Kotlin helper throws
     * UninitializedPropertyAccessException, so the return of null is never reached.
     */
    public final MyChordViewModel getViewModel() {
        MyChordViewModel myChordViewModel = this.myChordViewModel;
        if (myChordViewModel != null) {
            return myChordViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myChordViewModel");
        return null;
    }

    /**
     * Rejects null through checkNotNullParameter before storing.
     */
    public final void setViewModel(MyChordViewModel myChordViewModel) {
        Intrinsics.checkNotNullParameter(myChordViewModel, "<set-?>");
        this.myChordViewModel = myChordViewModel;
    }

    /**
     * Opens MyChordDetailActivity with the tapped chord's id under the "_id" extra key; only the
     * id is passed, not the entity.
     */
    @Override
    public void onClick(MyChordEntity myChordEntity) {
        Intrinsics.checkNotNullParameter(myChordEntity, "myChordEntity");
        int id = myChordEntity.getId();
        Intent intent = new Intent(this, MyChordDetailActivity.class);
        intent.putExtra("_id", id);
        startActivity(intent);
    }

    /**
     * A delete request from the list goes through the confirmation dialog rather than deleting at
     * once.
     */
    @Override
    public void onDelete(MyChordEntity myChordEntity) {
        Intrinsics.checkNotNullParameter(myChordEntity, "myChordEntity");
        showDeleteDialog(myChordEntity);
    }

    /**
     * Starts an edit: asks the view model for a LiveData of the chord with this id and observes it
     * with ChordBinder, wrapped in FunctionObserver. The update form opens when that observer
     * receives a value, not by this method directly.
     */
    @Override
    public void onUpdate(MyChordEntity myChordEntity) {
        Intrinsics.checkNotNullParameter(myChordEntity, "myChordEntity");
        LiveData chordLiveData = getViewModel().getChordById(myChordEntity.getId());

        // Fills the update form with the loaded chord, or falls back to the list when none was found.
        final class ChordBinder extends Lambda implements Function1 {
            /**
             * A non-null chord fills the title and lyric fields and leaves layoutUpdateChord as
             * the only visible view; a null value shows failed_to_load_data and leaves the list
             * visible with both forms hidden.
             */
            public final void bindChord(MyChordEntity myChordEntity) {
                // One value fills the form; later writes to my_chord must not reopen it.
                chordLiveData.removeObservers(MyChordActivity.this);
                ActivityMyChordBinding activityMyChordBinding = null;
                if (myChordEntity != null) {
                    ActivityMyChordBinding binding = MyChordActivity.access$getBinding(MyChordActivity.this);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        binding = null;
                    }
                    binding.editextLyricUpdate.setText(myChordEntity.getChord());
                    ActivityMyChordBinding binding2 = MyChordActivity.access$getBinding(MyChordActivity.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        binding2 = null;
                    }
                    binding2.editTextUpdateTitle.setText(myChordEntity.getSongName());
                    // These two fields are what updateChord reads when saving; a later onUpdate
                    // overwrites them with the next chord's values.
                    MyChordActivity.access$setCreatedAt$p(MyChordActivity.this, myChordEntity.getCreatedAt());
                    MyChordActivity.access$setUpdateId$p(MyChordActivity.this, myChordEntity.getId());
                    ActivityMyChordBinding binding3 = MyChordActivity.access$getBinding(MyChordActivity.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        binding3 = null;
                    }
                    RecyclerView recyclerView = binding3.rvMyChord;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyChord");
                    ExtensionsKt.hide(recyclerView);
                    ActivityMyChordBinding binding4 = MyChordActivity.access$getBinding(MyChordActivity.this);
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        binding4 = null;
                    }
                    ConstraintLayout constraintLayout = binding4.layoutAddChord;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAddChord");
                    ExtensionsKt.hide(constraintLayout);
                    ActivityMyChordBinding binding5 = MyChordActivity.access$getBinding(MyChordActivity.this);
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                    } else {
                        activityMyChordBinding = binding5;
                    }
                    ConstraintLayout constraintLayout2 = activityMyChordBinding.layoutUpdateChord;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutUpdateChord");
                    ExtensionsKt.show(constraintLayout2);
                    return;
                }
                // Reached only when the observed value is null.
                MyChordActivity myChordActivity = MyChordActivity.this;
                String string = myChordActivity.getString(R.string.failed_to_load_data);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExtensionsKt.showToast(myChordActivity, string);
                ActivityMyChordBinding binding6 = MyChordActivity.access$getBinding(MyChordActivity.this);
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    binding6 = null;
                }
                RecyclerView recyclerView2 = binding6.rvMyChord;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMyChord");
                ExtensionsKt.show(recyclerView2);
                ActivityMyChordBinding binding7 = MyChordActivity.access$getBinding(MyChordActivity.this);
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    binding7 = null;
                }
                ConstraintLayout constraintLayout3 = binding7.layoutAddChord;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "layoutAddChord");
                ExtensionsKt.hide(constraintLayout3);
                ActivityMyChordBinding binding8 = MyChordActivity.access$getBinding(MyChordActivity.this);
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                } else {
                    activityMyChordBinding = binding8;
                }
                ConstraintLayout constraintLayout4 = activityMyChordBinding.layoutUpdateChord;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "layoutUpdateChord");
                ExtensionsKt.hide(constraintLayout4);
            }

            /**
             * Arity 1, matching the single emitted value that invoke receives.
             */
            ChordBinder() {
                super(1);
            }

            /**
             * Casts the value to MyChordEntity, so a value of another type would throw
             * ClassCastException, and returns Unit as the Kotlin function type requires.
             */
            @Override
            public Object invoke(Object obj) {
                bindChord((MyChordEntity) obj);
                return Unit.INSTANCE;
            }
        }
        // The binder removes itself on the first value.
        chordLiveData.observe(this, new FunctionObserver(new ChordBinder()));
    }

    /**
     * Order matters: the binding is assigned before setContentView, observeChords and
     * setupClickListeners, which all dereference it, and the view model is set before
     * observeChords reads it through getViewModel.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge drawing is enabled before content is set, which is why the insets listener
        // below pads the root view.
        EdgeToEdge.enable(this);
        ActivityMyChordBinding inflate = ActivityMyChordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // R.id.main is looked up after setContentView, so it resolves inside the layout just
        // inflated.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, windowInsetsCompat) -> applyWindowInsets(view, windowInsetsCompat));
        setViewModel(new ViewModelProvider(this).get(MyChordViewModel.class));
        observeChords();
        setupClickListeners();
    }
}
