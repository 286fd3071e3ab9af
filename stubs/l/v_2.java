/*
 * Stands in for androidx.compose.animation.EnterTransition (minified l.v_2): the transition's kind and its
 * offset function; the stand-in does not animate.
 */
package l;

public final class v_2 {

    public final String kind;
    public final Object offset;

    public v_2(String kind, Object offset) {
        this.kind = kind;
        this.offset = offset;
    }
}
