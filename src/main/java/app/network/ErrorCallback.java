/*
 * Failure callback for the interceptor's token fetch. It ignores the exception and only counts
 * down the shared latch, which releases the waiting request thread with no token stored.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CountDownLatch;

final class ErrorCallback extends Lambda implements Function1 {
    final CountDownLatch latch;

    ErrorCallback(CountDownLatch latch) {
        super(1);
        this.latch = latch;
    }

    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Counting down here, without storing a value, is what leaves the interceptor's token
        // holder null.
        latch.countDown();
    }

    @Override
    public Object invoke(Object o) {
        onFailure((Exception) o);
        return Unit.INSTANCE;
    }
}
