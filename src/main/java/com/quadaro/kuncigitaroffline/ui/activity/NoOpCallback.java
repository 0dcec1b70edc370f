package com.quadaro.kuncigitaroffline.ui.activity;

import d5.s_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ignores both the response and the failure, for fire-and-forget requests whose outcome the caller
 * does not use.
 */
public final class NoOpCallback implements Callback {
    NoOpCallback() {
    }

    @Override
    public void onResponse(Call call, Response response) {
        s_2.f(call, "call");
        s_2.f(response, "response");
        response.isSuccessful();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        s_2.f(call, "call");
        s_2.f(t, "t");
    }
}
