/*
 * Stands in for the composer (androidx.compose.runtime.Composer) under the name L.Composer that a
 * few files cast to. The facade's implementation is L.p_2; this name sits between it and
 * L.ComposerImpl so that a value of this name is also an L.p_2.
 */
package L;

public abstract class Composer extends p_2 {

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
