/*
 * Immutable value pairing a float alpha with an AnimationSpec. Two instances are equal when the
 * alphas match under Float.compare and the specs are equal, and the hash code combines both
 * fields.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import motion.AnimationSpec;

public final class Fade {
   public final float alpha;


   public final AnimationSpec animationSpec;


   public Fade(float alpha, AnimationSpec animationSpec) {
      this.alpha = alpha;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Fade)) {
         return false;
      } else {
         Fade fade = (Fade)other;
         float otherAlpha = fade.alpha;
         // Float.compare rather than != makes NaN equal to NaN and 0.0F differ from -0.0F, which
         // is consistent with Float.hashCode, so equal objects hash alike.
         if(Float.compare(this.alpha, otherAlpha) != 0) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.animationSpec, fade.animationSpec)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int alphaHash = Float.hashCode(this.alpha);
      AnimationSpec spec = this.animationSpec;
      // Uses the usual 31-multiplier combination: an alpha hash h and a spec hash s give 31*h + s,
      // with int overflow wrapping.
      return alphaHash * 31 + spec.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Fade(alpha=");
      builder.append(this.alpha);
      builder.append(", animationSpec=");
      builder.append(this.animationSpec);
      builder.append(')');
      return builder.toString();
   }
}
