/*
 * Stands in for androidx.compose.animation.ExitTransition (minified l.w_2): the transition's kind and its
 * offset function; the stand-in does not animate.
 */
package l;

public final class w_2 {

    public final String kind;
    public final Object offset;

    public w_2(String kind, Object offset) {
        this.kind = kind;
        this.offset = offset;
    }
}
