/*
 * A Retrofit callback for requests whose result the caller ignores: it only checks that its
 * arguments are non-null, and nothing is passed back.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NoOpCallback implements Callback {
    /**
     * Package-private, so only classes in this package can create one.
     */
    NoOpCallback() {
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        response.isSuccessful();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
