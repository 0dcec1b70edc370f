package com.quadaro.kuncigitaroffline.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.quadaro.kuncigitaroffline.databinding.ActivityMyChordBinding;
import com.quadaro.kuncigitaroffline.db.ChordDatabase;
import com.quadaro.kuncigitaroffline.db.MyChordEntity;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import keystore.AndroidKeyStoreStandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: editing an own chord through MyChordActivity and its view model. */
@RunWith(RobolectricTestRunner.class)
public class MyChordActivityTest {
    @After
    public void closeDatabase() throws Exception {
        Field f = ChordDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        ((ChordDatabase) f.get(null)).close();
        f.set(null, null);
    }

    private static void until(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 500 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A saved edit returns to the list; the row's later change does not reopen the edit form. */
    @Test
    public void savedEditStaysClosed() throws Exception {
        AndroidKeyStoreStandIn.install();
        MyChordActivity a = Robolectric.buildActivity(MyChordActivity.class).setup().get();
        ActivityMyChordBinding v = MyChordActivity.access$getBinding(a);
        a.getViewModel().insert(new MyChordEntity(0, "Lagu", "C G", 1L, 1L));
        LiveData<List<MyChordEntity>> rows = a.getViewModel().getChords();
        rows.observeForever(l -> { });
        until(() -> rows.getValue() != null && rows.getValue().size() == 1);

        a.onUpdate(rows.getValue().get(0));
        until(() -> v.editTextUpdateTitle.length() > 0);
        assertEquals("Lagu", v.editTextUpdateTitle.getText().toString());
        assertEquals(View.VISIBLE, v.layoutUpdateChord.getVisibility());
        v.editTextUpdateTitle.setText("Lagu Baru");
        v.btnSaveUppdate.performClick();
        until(() -> "Lagu Baru".equals(rows.getValue().get(0).getSongName()));
        long settle = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > settle);

        assertNotEquals(View.VISIBLE, v.layoutUpdateChord.getVisibility());
        assertEquals(View.VISIBLE, v.rvMyChord.getVisibility());
    }
}
