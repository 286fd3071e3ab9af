/*
 * Stands in for kotlinx.coroutines.Job as the detach listener cancels it (R8 placed the name in
 * the app's util package): it is the real Job.
 */
package app.util;

public interface CancellableTask extends kotlinx.coroutines.Job {
}
