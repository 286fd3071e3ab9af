/*
 * Immutable record of a fling: its initial velocity, the distance it covers and its duration.
 * Equality, hashing and toString all work field by field, and the float fields are compared with
 * Float.compare, so NaN matches NaN and 0.0F differs from -0.0F.
 */
package app.animation;

import common.Lerp;

public final class FlingInfo {
   public final float initialVelocity;


   public final long duration;

   public final float distance;


   /**
    * Arguments come in the order velocity, distance, duration, which differs from the field
    * declaration order, so callers must pass distance before duration.
    */
   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo info = (FlingInfo)other;
         float otherVelocity = info.initialVelocity;
         if(Float.compare(this.initialVelocity, otherVelocity) != 0) {
            return false;
         } else if(Float.compare(this.distance, info.distance) != 0) {
            return false;
         } else {
            long otherDuration = info.duration;
            if(this.duration != otherDuration) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.initialVelocity) * 31;
      // Lerp.combineFloatHash folds the distance into the running result, which has already been
      // multiplied by 31, and the duration hash is then added on top.
      int combined = Lerp.combineFloatHash(this.distance, result, 31);
      return Long.hashCode(this.duration) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FlingInfo(initialVelocity=");
      builder.append(this.initialVelocity);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(')');
      return builder.toString();
   }
}
