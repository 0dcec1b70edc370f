/*
 * Adapts a one-argument Kotlin function into an androidx LiveData Observer, so the activity's
 * Lambda callbacks can be passed to LiveData.observe; onChanged hands each emitted value unchanged
 * to the function.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function act as a LiveData observer; two wrappers are equal when they wrap the same function.
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        // A null function fails here, at construction, instead of at the first emission.
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter)
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use the wrapped function.
        return getFunctionDelegate().hashCode();
    }
}
