/*
 * Drives the chord-request form, with its name and title fields and send button, and checks what
 * reaches ChordServer.requests(), which toast appears and when the wait dialog closes. Both tests
 * fill and submit the form through send. The setup keeps the server address returned by
 * AppHost.start(). The failure case then points the "chord.api.url" property at an unreachable
 * loopback port and restores it in finally, so the tests that follow reach the server again.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import chordserver.ChordServer;
import com.quadaro.kuncigitaroffline.AppHost;
import com.quadaro.kuncigitaroffline.R;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** J21: request a chord from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class RequestChordTest {
    /**
     * Address AppHost.start() returned; put back into "chord.api.url" after the failed-send case.
     */
    private String url;

    @Before
    public void start() throws Exception {
        url = AppHost.start();
    }

    /**
     * Fills both fields, name first, and taps send; passing "" for either field exercises the
     * required-field check.
     */
    static void send(RequestChordActivity a, String name, String title) {
        ((EditText) a.findViewById(R.id.editTextTitle)).setText(name);
        ((EditText) a.findViewById(R.id.editTextRequestChordTitle)).setText(title);
        AppHost.tap(a.findViewById(R.id.btnSendRequest));
    }

    @Test
    public void requestIsSentWithTheLoadingDialogAndTheNameIsRemembered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_request).performClick();
        RequestChordActivity a = AppHost.follow(main, RequestChordActivity.class);
        // the field stored as requested_name asks for the requester's name
        assertEquals("Nama kamu", ((EditText) a.findViewById(R.id.editTextTitle)).getHint().toString());
        // Counting the requests already recorded lets get(before) pick the one this send added, as
        // long as the server appends new requests at the end.
        int before = ChordServer.requests().size();
        send(a, "Rina", "Senja di Pelabuhan");
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("Mohon tunggu…", ((ShadowProgressDialog) shadowOf(wait)).getMessage().toString());
        // The success toast marks the end of the send; the form and prefs are read only after it.
        AppHost.waitFor(() -> "Request Berhasil dikirim!".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = ChordServer.requests().get(before);
        assertEquals("Rina", sent.get("requested_name"));
        assertEquals("Senja di Pelabuhan", sent.get("full_title"));
        // Success clears the song title but keeps the name, which is stored and shown again below.
        assertEquals("", ((EditText) a.findViewById(R.id.editTextRequestChordTitle)).getText().toString());
        // The wait dialog closes through main-looper work that runs only once the clock advances,
        // here by one second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(wait.isShowing());

        // A fresh activity fills the name field from the stored "requested_name" pref.
        RequestChordActivity next = Robolectric.buildActivity(RequestChordActivity.class).setup().get();
        assertEquals("Rina", ((EditText) next.findViewById(R.id.editTextTitle)).getText().toString());
    }

    @Test
    public void eachEmptyFieldIsRefusedAndAFailedSendIsReported() {
        RequestChordActivity a = Robolectric.buildActivity(RequestChordActivity.class).setup().get();
        int before = ChordServer.requests().size();
        // Covers name empty, title empty and both empty; the toast is reset each round so every
        // assertion sees that round's message and not the previous one.
        for (String[] form : new String[][] {{"", "Lagu"}, {"Rina", ""}, {"", ""}}) {
            ShadowToast.reset();
            send(a, form[0], form[1]);
            assertEquals("Semua field harus diisi!", ShadowToast.getTextOfLatestToast());
        }
        // Refused sends neither store the name nor reach the server.
        assertEquals("", a.getStringPref("requested_name", ""));
        assertEquals(before, ChordServer.requests().size());

        // No server is expected on this loopback port, so the send fails. The finally restores the
        // address even if the wait times out.
        System.setProperty("chord.api.url", "http://127.0.0.1:1/");
        try {
            send(a, "Rina", "Lagu");
            AppHost.waitFor(() -> "Gagal Mengirim request!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("chord.api.url", url);
        }
        // After a failure the dialog is still up until the clock moves one second.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Unlike a success, a failed send leaves the title in place for another try.
        assertEquals("Lagu", ((EditText) a.findViewById(R.id.editTextRequestChordTitle)).getText().toString());
    }
}
