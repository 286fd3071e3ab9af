/*
 * Stands in for androidx.compose.runtime.ComposerImpl under its readable name: the class of the
 * one composer facade object per real composer (see L.p_2, which holds its members), so that the
 * object passes as every composer name the files cast to.
 */
package L;

public final class ComposerImpl extends Composer {

    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
