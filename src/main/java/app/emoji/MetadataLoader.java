/*
 * Starts a load that reports its outcome to the given AppUtils callback.
 */
package app.emoji;

import app.util.AppUtils;

public interface MetadataLoader {
   void load(AppUtils callback);
}
