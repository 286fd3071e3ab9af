/*
 * Static entry point for the signature sets that delegates to MathUtils.getSignatureSetsFallback.
 */
package app.emoji;

import helpers.MathUtils;

import java.util.Set;

public abstract class CertificateSets {
   public static Set<int[]> getSignatureSets() {
      return MathUtils.getSignatureSetsFallback();
   }
}
