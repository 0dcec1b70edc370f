/*
 * Success callback for the interceptor's token fetch. It stores the token string in the shared
 * holder and then counts down the latch that the request thread waits on.
 */
package app.network;

import com.google.firebase.appcheck.AppCheckToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.concurrent.CountDownLatch;

final class TokenCallback extends Lambda implements Function1 {
    final ObjectRef tokenRef;

    final CountDownLatch latch;

    TokenCallback(ObjectRef tokenRef, CountDownLatch latch) {
        super(1);
        this.tokenRef = tokenRef;
        this.latch = latch;
    }

    public final void onSuccess(AppCheckToken token) {
        Intrinsics.checkNotNullParameter(token, "token");

        // The token is written before countDown, and countDown happens-before the return from
        // await. So the released request thread is sure to see this value.
        tokenRef.element = token.getToken();
        latch.countDown();
    }

    @Override
    public Object invoke(Object o) {
        onSuccess((AppCheckToken) o);
        return Unit.INSTANCE;
    }
}
