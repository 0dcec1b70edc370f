/*
 * Adds a Firebase App Check token header to each outgoing OkHttp request. The interceptor asks
 * AppCheckManager for a token, passing a TokenCallback that stores the token and an ErrorCallback.
 * It then blocks on a one-count latch until either callback counts it down. If a token was stored,
 * the header is added; otherwise the request goes on unchanged.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppCheckInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");

            Request.Builder requestBuilder = chain.request().newBuilder();

            // The callbacks run on another thread, so the token is passed back through this shared
            // holder rather than a local variable.
            ObjectRef<String> tokenRef = new ObjectRef<>();

            // The latch has no timeout, so the request thread stays blocked until one of the two
            // callbacks runs countDown.
            CountDownLatch latch = new CountDownLatch(1);

            AppCheckManager appCheckManager = AppCheckManager.Companion.get();
            appCheckManager.fetchToken(
                    new TokenCallback(tokenRef, latch),
                    new ErrorCallback(latch)
            );

            // Wait until the token request succeeds or fails
            latch.await();

            // This is null when ErrorCallback fired, since only TokenCallback writes the element.
            if (tokenRef.element != null) {
                Intrinsics.checkNotNull(tokenRef.element);
                requestBuilder.addHeader("X-Firebase-AppCheck", tokenRef.element);
            }

            return chain.proceed(requestBuilder.build());
        } catch (Throwable throwable) {
            // Any Throwable, including IOException from proceed, is rethrown unchanged;
            // sneakyThrow itself always throws, so its return value is never used.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
