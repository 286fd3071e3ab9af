/*
 * Supplies signatures for the cache base class by calling getPackageInfo with flag 64
 * (GET_SIGNATURES) and returning the package's signing certificates. NameNotFoundException
 * propagates to the caller.
 */
package app.emoji;

import support.SignatureCache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends SignatureCache {
   @Override
   public final Signature[] fetchSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      PackageInfo info = manager.getPackageInfo(packageName, 64);
      return info.signatures;
   }

   public PackageSignatureFetcher(int mode) {
      super(mode);
   }
}
