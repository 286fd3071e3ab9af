/*
 * Immutable record of a stored document's id, name, width and height, modification and creation
 * times, and frame count, with value equality over all seven fields.
 */
package app.audio;

import java.util.Objects;

/** metadata of one stored document. */

public final class FileInfo {

    public final String id;
    public final String name;
    public final int width, height;
    public final long modified, created;
    public final int frames;

    public FileInfo(String id, String name, int width, int height, long modified, long created, int frames) {
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
        this.modified = modified;
        this.created = created;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileInfo)) return false;
        FileInfo other = (FileInfo) o;
        // Strings are compared through Objects.equals and numbers with exact ==, so a difference
        // in either timestamp alone makes two infos unequal.
        if (!Objects.equals(id, other.id)) return false;
        if (!Objects.equals(name, other.name)) return false;
        if (width != other.width) return false;
        if (height != other.height) return false;
        if (modified != other.modified) return false;
        if (created != other.created) return false;
        return frames == other.frames;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals, multiplying by 31 at each step. Long.hashCode folds
        // each 64-bit time into an int by XOR-ing its two halves.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + Integer.hashCode(width);
        result = result * 31 + Integer.hashCode(height);
        result = result * 31 + Long.hashCode(modified);
        result = result * 31 + Long.hashCode(created);
        result = result * 31 + Integer.hashCode(frames);
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "Info" rather than the class name FileInfo.
        return "Info(id=" + id + ", name=" + name + ", width=" + width + ", height=" + height + ", modified="
                + modified + ", created=" + created + ", frames=" + frames + ")";
    }
}
