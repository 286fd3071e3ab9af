/*
 * Stand-in for kotlin.io.FilesKt under a minified name: G is deleteRecursively, E is
 * copyRecursively with the library's defaults (no overwrite, an error ends the copy by throwing),
 * I is readText and K writeText in UTF-8.
 */
package L1;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class l_2 {
    private l_2() {
    }

    public static boolean G(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean E(File source, File target) {
        return FilesKt.copyRecursively(source, target, false, new Function2<File, java.io.IOException, OnErrorAction>() {
            @Override
            public OnErrorAction invoke(File file, java.io.IOException exception) {
                return l_2.<RuntimeException>rethrow(exception);
            }
        });
    }

    public static String I(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void K(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** The library's default onError throws the IOException as it is. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> OnErrorAction rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
