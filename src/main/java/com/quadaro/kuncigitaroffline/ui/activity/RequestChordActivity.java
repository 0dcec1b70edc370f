/*
 * Form screen that sends a chord request to a remote API. onCreate pads the root view by the
 * system-bar insets and wires the views. The requester name is prefilled from preferences and
 * saved back, and sending needs both fields to be non-empty. sendRequest shows a loading dialog
 * and posts both fields asynchronously through Retrofit. On either outcome the dialog is hidden
 * after one second, and only a success clears the request title.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.SecurePrefsActivity;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivityRequestChordBinding;
import com.quadaro.kuncigitaroffline.model.RequestChordBody;

import kotlin.jvm.internal.Intrinsics;

import app.ext.ExtensionsKt;

import loading.LoadingDialog;

import app.network.ChordApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RequestChordActivity extends SecurePrefsActivity {

    private ActivityRequestChordBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        binding = ActivityRequestChordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing lets content reach under the system bars, so this listener pads the
        // root to keep it clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.reqChordRoot),
                RequestChordActivity::applyWindowInsets);

        setupViews();
    }

    private void setupViews() {
        // Prefills the name saved by the last accepted send; it is empty the first time.
        binding.editTextTitle.setText(getStringPref("requested_name", ""));

        binding.ivBack.setOnClickListener(v -> finish());

        binding.btnSendRequest.setOnClickListener(v -> {
            android.text.Editable name = binding.editTextTitle.getText();
            // Both the name and the requested title must be non-empty; otherwise a toast is shown
            // and nothing is sent.
            if (name.length() != 0 && binding.editTextRequestChordTitle.getText().length() != 0) {
                // The name is saved before sending, so it is kept even if the request fails.
                putStringPref("requested_name", binding.editTextTitle.getText().toString());
                sendRequest();
                return;
            }
            ExtensionsKt.showToast(this, "Semua field harus diisi!");
        });
    }

    /**
     * Applies the system-bar insets as padding and passes them on unchanged.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private void sendRequest() {
        LoadingDialog.show(this, getResources().getString(R.string.title_please_wait));
        ChordApi.factory.createApi().addChordRequest(
                new RequestChordBody(
                        binding.editTextTitle.getText().toString(),
                        binding.editTextRequestChordTitle.getText().toString()
                )
        ).enqueue(new Callback() {

            private void hideLoadingOnFailure() {
                LoadingDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                Handler handler = new Handler(Looper.getMainLooper());
                // The failure toast shows at once, while the dialog stays up for one more second.
                handler.postDelayed(() -> hideLoadingOnFailure(), 1000L);

                ExtensionsKt.showToast(RequestChordActivity.this, "Gagal Mengirim request!");
            }


            private void hideLoadingOnResponse() {
                LoadingDialog.hide();
            }

            @Override
            public void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                // A response that is not successful shows no toast and keeps the typed title, but
                // the dialog is still hidden below.
                if (response.isSuccessful()) {
                    ExtensionsKt.showToast(RequestChordActivity.this, "Request Berhasil dikirim!");
                    // Only the title is cleared, so the name stays for the next request.
                    binding.editTextRequestChordTitle.setText("");
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    hideLoadingOnResponse();
                }, 1000L);
            }
        });
    }

}
