/*
 * Calls a content lambda handed to a stand-in composable, whatever form the file gave it: a
 * composable lambda (T.a and its readable subclasses, or a real ComposableLambda) gets the real
 * composer; any other function object (an app lambda class) gets the composer facade, which its
 * body casts to its composer name. params are the lambda's own arguments before the composer.
 */
package composeview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Content {

    private Content() {
    }

    public static void invoke(Object content, Composer composer, int changed, Object... params) {
        if (content == null) {
            return;
        }
        Composer real = L.p_2.realOf(composer);
        if (content instanceof T.a) {
            T.a lambda = (T.a) content;
            switch (params.length) {
                case 0:
                    lambda.h(real, changed);
                    break;
                case 1:
                    lambda.g(params[0], real, changed);
                    break;
                default:
                    lambda.i(params[0], params[1], real, changed);
                    break;
            }
        } else {
            Object c = content instanceof ComposableLambda ? real : L.p_2.of(real);
            switch (params.length) {
                case 0:
                    ((Function2) content).invoke(c, changed);
                    break;
                case 1:
                    ((Function3) content).invoke(params[0], c, changed);
                    break;
                default:
                    ((Function4) content).invoke(params[0], params[1], c, changed);
                    break;
            }
        }
        L.p_2.of(real);
    }
}
