/*
 * Memoizes an int result per error code in a SparseIntArray. The availability object is asked only
 * when neither the cache nor a higher code cached as 0 gives the answer, and clearCache forgets
 * every stored result.
 */
package quameto;

import android.content.Context;
import android.util.SparseIntArray;

import quameto.n_2;

public final class ApiAvailabilityCache {
    private final SparseIntArray errorCodeCache = new SparseIntArray();

    private f2.h_2 availability;

    public ApiAvailabilityCache(f2.h_2 availability) {
        n_2.k(availability);
        this.availability = availability;
    }

    /**
     * Returns -1 when errorCode has no entry; context is not used.
     */
    public final int getCachedErrorCode(Context context, int errorCode) {
        return errorCodeCache.get(errorCode, -1);
    }

    public final int resolveErrorCode(Context context, g2.a_2.f_2 exception) {
        n_2.k(context);
        n_2.k(exception);
        // When j() is false the answer is 0, with no lookup and nothing cached.
        if (!exception.j()) {
            return 0;
        }

        int errorCode = exception.k();
        int previousFailureCode = getCachedErrorCode(context, errorCode);
        if (previousFailureCode != -1) {
            return previousFailureCode;
        }

        // No cached result for this code: reuse 0 if a higher code has already been cached as 0.
        int result = 0;
        int index = 0;
        while (true) {
            // Running past the last key without a match sets -1, which means availability must be
            // asked. For example, with 12 cached as 0, a request for 10 returns 0 without calling
            // h; with only 8 cached, h is called.
            if (index >= errorCodeCache.size()) {
                result = -1;
                break;
            }

            int key = errorCodeCache.keyAt(index);
            if (key > errorCode && errorCodeCache.get(key) == 0) {
                break;
            }

            index++;
        }

        if (result == -1) {
            result = availability.h(context, errorCode);
        }
        // Both a reused 0 and a fresh answer from h are stored, so the next call for this code
        // returns from the cached lookup above.
        errorCodeCache.put(errorCode, result);
        return result;
    }

    public final void clearCache() {
        errorCodeCache.clear();
    }
}
