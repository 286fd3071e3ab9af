/*
 * Stand-in for kotlin.NoWhenBranchMatchedException under an invented name: a subclass of the real
 * exception, thrown where a when over an enum falls through.
 */
package lang;

import kotlin.NoWhenBranchMatchedException;

public final class NoWhenBranchException extends NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
