/*
 * Accepts files by name suffix, with kind picking the rule: 0 takes directories ending in .book, 1
 * takes any entry ending in .lpb, and every other value takes names ending in .jpg.
 */
package app.book;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;

public final class BookFileFilter implements FileFilter {
    public final int kind;

    public BookFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0: {
                if (file.isDirectory()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Suffix checks are case-sensitive, so a name ending in .BOOK is rejected.
                    if (name.endsWith(".book")) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // There is no file or directory check here, so a directory named with this suffix
                // also passes.
                return name.endsWith(".lpb");
            }
            default: {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                return name.endsWith(".jpg");
            }
        }
    }
}
