/*
 * Stands in for androidx.core.graphics.TypefaceCompat (createFromFontInfo: a Typeface from a font
 * file a provider returned) and emoji2's MetadataListReader (readMetadata: the emoji metadata
 * stored in the font's 'meta' table under the 'Emji' tag, returned as a buffer positioned at it).
 */
package compat;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.os.Trace;

import fonts.FontInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public class TypefaceCompat {
    private static final int META_TAG = 0x6D657461;   // 'meta'
    private static final int EMJI_TAG = 0x456D6A69;   // 'Emji'

    public static void beginTrace(String sectionName) {
        Trace.beginSection(sectionName);
    }

    /** A Typeface from the first font's file; null when it cannot be opened or read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts) {
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = fonts[0];
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor())
                    .setWeight(font.weight)
                    .setItalic(font.italic)
                    .setTtcIndex(font.ttcIndex)
                    .build();
        } catch (IOException e) {
            return null;
        }
    }

    /** The emoji metadata of a font file: the buffer, positioned at the 'Emji' data of its 'meta' table. */
    public static ByteBuffer readMetadata(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int numTables = buffer.getShort() & 0xFFFF;
        if (numTables > 100) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position(12);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt();
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            buffer.position((int) metaOffset + 12);
            long mapsCount = buffer.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < mapsCount; i++) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
                buffer.getInt();
                if (tag == EMJI_TAG) {
                    ByteBuffer metadata = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                    metadata.position((int) (metaOffset + dataOffset));
                    return metadata.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
