/*
 * Loads stored work for the activity by key: selectors 0 and 2 read a book through BookStore,
 * while 1 and every other value load a project through ProjectStore, returning whatever those
 * calls return.
 */
package app.export;

import com.brararex.syvotia.MainActivity;

import app.book.BookStore;
import app.book.ProjectStore;

/**
 * Loads a book or a project by its key.
 */
public final class LoaderTask implements N1.a {
    /**
     * Only 0 and 2 read books; any value besides 0, 1 and 2 loads a project.
     */
    public final int selector;

    public final MainActivity activity;

    /**
     * The id passed unchanged to the store call.
     */
    public final java.lang.String key;

    public LoaderTask(MainActivity activity, java.lang.String key, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final java.lang.Object a() {
        switch (selector) {
            case 0: {
                int name = MainActivity.DEFAULT_MODE;
                BookStore store = BookStore.instance;
                return BookStore.readBook(activity, key);
            }
            case 1: {
                int name = MainActivity.DEFAULT_MODE;
                ProjectStore store = ProjectStore.INSTANCE;
                return ProjectStore.loadProject(activity, key);
            }
            case 2: {
                int name = MainActivity.DEFAULT_MODE;
                BookStore store = BookStore.instance;
                return BookStore.readBook(activity, key);
            }
            default: {
                int name = MainActivity.DEFAULT_MODE;
                ProjectStore store = ProjectStore.INSTANCE;
                return ProjectStore.loadProject(activity, key);
            }
        }
    }
}
