/*
 * Stand-in for kotlinx.coroutines.JobSupportKt under a minified name: e is the library's
 * COMPLETING_WAITING_CHILDREN marker and w is unboxState (a job's final state without its
 * incomplete-state box).
 */
package X1;

import kotlinx.coroutines.JobSupportKt;

public final class y_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private y_2() {
    }

    public static Object w(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
