/*
 * Declares four save states as plain constants with no fields.
 */
package app.syvotia;

public enum SaveState {
    SAVED,
    UNSAVED,
    SAVING,
    ERROR
}
