/*
 * Orders files: kind 1 by name, which puts the time-lapse snapshots (zero-padded sequence numbers)
 * in recording order; any other kind by last modification time, oldest first.
 */
package app.audio;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        if (kind == 1) return a.getName().compareTo(b.getName());
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
