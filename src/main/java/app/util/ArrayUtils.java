/*
 * Membership tests that accept a null array and treat it as empty, returning false. containsInt
 * compares with ==, while containsObject passes each comparison to h2.m_2.a.
 */
package app.util;

public abstract class ArrayUtils {
    public static boolean containsInt(int[] array, int value) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsObject(Object[] array, Object item) {
        int length = array != null ? array.length : 0;
        for (int i = 0; i < length; i++) {
            if (h2.m_2.a(array[i], item) && i >= 0) {
                return true;
            }
        }
        return false;
    }
}
