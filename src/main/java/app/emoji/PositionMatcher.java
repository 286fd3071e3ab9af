/*
 * Visitor over text ranges; each implementation defines what matchRange's boolean and getResult's
 * object mean.
 */
package app.emoji;

public interface PositionMatcher {
   Object getResult();

   boolean matchRange(CharSequence text, int start, int end, MatchState state);
}
