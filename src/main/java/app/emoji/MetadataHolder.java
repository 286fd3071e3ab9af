/*
 * Pairs a MetadataLoader with a listener collection and a reference count that starts at zero;
 * every holder shares one SignatureCache created with 16.
 */
package app.emoji;

import support.SignatureCache;

public final class MetadataHolder {
   public static final SignatureCache sharedCache = new SignatureCache(16);
   public final MenuActionLambda listeners;
   public final MetadataLoader loader;
   public int refCount;

   {
      this.refCount = 0;
      this.listeners = new MenuActionLambda();
   }

   public MetadataHolder(MetadataLoader loader) {
      this.loader = loader;
   }
}
