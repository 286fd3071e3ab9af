/*
 * Stands in for the library callback R8 merged into the dispatch runnable whose deferred work is
 * update().
 */
package tasks;

public interface UpdateTask {
    void update();
}
