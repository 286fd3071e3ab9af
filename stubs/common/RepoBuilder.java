/*
 * Stands in for emoji2's MetadataRepo builder: the loaded metadata, the signature helper and the
 * listeners, and the code-point sequences registered with their entries (start, end, flags and
 * whether they are excluded).
 */
package common;

import app.emoji.MenuActionLambda;

import codepoint.CodepointKey;

import support.SignatureCache;

import java.util.LinkedHashMap;

public final class RepoBuilder {
    public SignatureCache fetcher;
    public Object metadata;
    public MenuActionLambda listener;
    public final LinkedHashMap<String, Entry> sequences = new LinkedHashMap<>();

    public void registerSequence(String sequence, int start, int end, int flags, boolean excluded, CodepointKey key) {
        sequences.put(sequence.substring(start, end), new Entry(flags, excluded, key));
    }

    public static final class Entry {
        public final int flags;
        public final boolean excluded;
        public final CodepointKey key;

        Entry(int flags, boolean excluded, CodepointKey key) {
            this.flags = flags;
            this.excluded = excluded;
            this.key = key;
        }
    }
}
