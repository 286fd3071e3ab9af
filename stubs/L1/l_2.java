/*
 * Stand-in for kotlin.io.FilesKt under a minified name: E is copyRecursively with the library's
 * defaults (no overwrite, an error ends the copy by throwing). It stays because Java cannot call
 * copyRecursively$default and the library's default onError is not public.
 */
package L1;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {
    }

    public static boolean E(File source, File target) {
        return FilesKt.copyRecursively(source, target, false, new Function2<File, java.io.IOException, OnErrorAction>() {
            @Override
            public OnErrorAction invoke(File file, java.io.IOException exception) {
                return l_2.<RuntimeException>rethrow(exception);
            }
        });
    }

    /** The library's default onError throws the IOException as it is. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> OnErrorAction rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
