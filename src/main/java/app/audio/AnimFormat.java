/*
 * Formats an animation can be exported to, in the order the export title and the format chips
 * rely on: MP4 video, animated GIF, animated WebP, and PNG, which writes one image per frame into
 * a folder. Each carries its file extension and MIME type.
 */
package app.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnimFormat {
    MP4("mp4", "video/mp4"),
    GIF("gif", "image/gif"),
    WEBP("webp", "image/webp"),
    PNG("png", "image/png");

    public static final EnumEntries<AnimFormat> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String extension;
    public final String mimeType;

    AnimFormat(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }
}
