/*
 * Holds one process-wide HashMap that all callers share, with no synchronization.
 */
package app.audio;

import java.util.HashMap;

public abstract class FalloffCache {
    public static final HashMap cache = new HashMap<>();
}
