/*
 * Still-image formats a drawing or a book page can be exported to, in the order the export panel
 * describes them: PNG (lossless, keeps transparency), JPG (small, opaque), WEBP (small, keeps
 * transparency) and BMP (uncompressed, opaque). Each carries its file extension, its MIME type
 * (under both names callers read), whether a quality setting applies and whether transparency
 * survives.
 */
package app.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportFormat {
    PNG("png", "image/png", false, true),
    JPG("jpg", "image/jpeg", true, false),
    WEBP("webp", "image/webp", true, true),
    BMP("bmp", "image/bmp", false, false);

    public static final EnumEntries<ExportFormat> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<ExportFormat> all = ENTRIES;

    public final String extension;
    public final String mimeType;
    public final String mime;
    public final boolean supportsQuality;
    public final boolean supportsTransparency;

    ExportFormat(String extension, String mimeType, boolean supportsQuality, boolean supportsTransparency) {
        this.extension = extension;
        this.mimeType = mimeType;
        this.mime = mimeType;
        this.supportsQuality = supportsQuality;
        this.supportsTransparency = supportsTransparency;
    }
}
