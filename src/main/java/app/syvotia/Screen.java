/*
 * Enumerates the app's eight screens, from gallery to lesson.
 */
package app.syvotia;

public enum Screen {
    GALLERY,
    BOOK,
    EDITOR,
    SETTINGS,
    STYLUS,
    READER,
    LEARN,
    LESSON,
}
