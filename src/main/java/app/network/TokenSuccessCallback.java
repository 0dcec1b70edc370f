/*
 * Adapter between the App Check Task success listener and the caller's callback. It rejects a null
 * token and passes a non-null token straight on.
 */
package app.network;

import com.google.firebase.appcheck.AppCheckToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TokenSuccessCallback extends Lambda implements Function1 {
    final Function1 callback;

    TokenSuccessCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void onToken(AppCheckToken token) {
        Function1 function1 = this.callback;
        // A null token throws NullPointerException here, and the wrapped callback is not called.
        Intrinsics.checkNotNull(token);
        function1.invoke(token);
    }

    @Override
    public Object invoke(Object obj) {
        onToken((AppCheckToken) obj);
        return Unit.INSTANCE;
    }
}
