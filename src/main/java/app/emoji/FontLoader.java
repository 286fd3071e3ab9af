/*
 * Stands in for emoji2's FontRequestMetadataLoader as the app's emoji package names it: the
 * MetadataLoader of a font-request config (the loading itself is emoji.EmojiFontLoader's). The
 * emoji task sets executor before calling load, so the load runs on that executor.
 */
package app.emoji;

import android.content.Context;

import emoji.EmojiFontLoader;

import fontrequest.FontRequester;

public final class FontLoader extends EmojiFontLoader implements MetadataLoader {
    public FontLoader(Context context, FontRequester requester) {
        super(context, requester);
    }
}
