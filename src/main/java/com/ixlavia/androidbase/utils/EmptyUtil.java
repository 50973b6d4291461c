/*
 * Tells whether a value holds nothing, testing null first and then each container kind in turn.
 */
package com.ixlavia.androidbase.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtil {

    /**
     * True for null, a CharSequence of length 0, an empty Collection or Map, and an array of length
     * 0; any other object counts as not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Reflection also covers primitive arrays such as int[]; a CharSequence made only of
        // spaces has a length above 0 and so is not empty.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }
}
