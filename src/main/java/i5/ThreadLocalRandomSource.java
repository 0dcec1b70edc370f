/*
 * Overrides d() to return the calling thread's ThreadLocalRandom as the Random source.
 */
package i5;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends h5.a_2 {
    @Override
    public Random d() {
        // Each thread gets its own generator, so concurrent callers share no seed and take no
        // lock.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
