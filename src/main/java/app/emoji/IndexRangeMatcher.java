/*
 * Finds the span covering targetIndex. For target 5, span [0,5) returns true because its end is at
 * or before the target. Span [3,6) records 3 and 6 and returns false, and a span starting after
 * the target also returns false.
 */
package app.emoji;

public final class IndexRangeMatcher implements PositionMatcher {
   public int matchEnd;
   public int matchStart;
   public final int targetIndex;

   {
      // -1 in both fields means no covering span has been recorded yet.
      this.matchStart = -1;
      this.matchEnd = -1;
   }

   public IndexRangeMatcher(int targetIndex) {
      this.targetIndex = targetIndex;
   }

   @Override
   public final Object getResult() {
      return this;
   }

   @Override
   public final boolean matchRange(CharSequence text, int start, int end, MatchState state) {
      int target = this.targetIndex;
      boolean result;
      if(start <= target && target < end) {
         this.matchStart = start;
         this.matchEnd = end;
         result = false;
      } else {
         if(end <= target) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }
}
