/*
 * Stands in for androidx.emoji2.text's EmojiExclusions (reflection path): the platform's emoji
 * consistency set, the code-point sequences the system font draws itself, read through
 * android.text.EmojiConsistency when the platform has it, else empty.
 */
package helpers;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public final class MathUtils {
    private MathUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Set<int[]> getSignatureSetsFallback() {
        try {
            Class<?> consistency = Class.forName("android.text.EmojiConsistency");
            Method method = consistency.getMethod("getEmojiConsistencySet");
            Object result = method.invoke(null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set<?> set = (Set<?>) result;
            for (Object item : set) {
                if (!(item instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return (Set<int[]>) set;
        } catch (Throwable ignored) {
            return Collections.emptySet();
        }
    }
}
