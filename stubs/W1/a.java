/*
 * Stand-in for kotlin.text.Charsets under a minified name: a is Charsets.UTF_8.
 */
package W1;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
