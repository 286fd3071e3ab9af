/*
 * Stand-in for kotlin.NoWhenBranchMatchedException under its minified name: a subclass of the
 * real exception, thrown where a when over an enum falls through.
 */
package A1;

import kotlin.NoWhenBranchMatchedException;

public final class d_2 extends NoWhenBranchMatchedException {
    public d_2() {
        super();
    }
}
