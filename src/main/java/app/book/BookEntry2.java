package app.book;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Objects;

import app.audio.FileInfo;

/**
 * One listed file: its id, the file itself, its info and an optional thumbnail.
 */
public final class BookEntry2 {
    /**
     * id, file and info are expected to be non-null, because hashCode dereferences them; thumb may
     * be null.
     */
    public final String id;
    public final File file;
    public final FileInfo info;
    public final Bitmap thumb;

    public BookEntry2(String id, File file, FileInfo info, Bitmap thumb) {
        this.id = id;
        this.file = file;
        this.info = info;
        this.thumb = thumb;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when id, file, info and thumb all match by Objects.equals; a null thumb
        // matches only a null thumb.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookEntry2)) {
            return false;
        }
        BookEntry2 other = (BookEntry2) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(file, other.file)) {
            return false;
        }
        if (!Objects.equals(info, other.info)) {
            return false;
        }
        if (!Objects.equals(thumb, other.thumb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiply-by-31 scheme, in the same order as equals; a null
        // thumb adds 0.
        int result = id.hashCode() * 31;
        result = (file.hashCode() + result) * 31;
        result = (info.hashCode() + result) * 31;
        return result + (thumb == null ? 0 : thumb.hashCode());
    }

    @Override
    public final String toString() {
        return "Entry(id=" + id + ", file=" + file + ", info=" + info + ", thumb=" + thumb + ")";
    }
}
