/*
 * Five update-check states, declared in order from IDLE to ERROR.
 */
package app.syvotia;

/** Auto-update states. */
public enum UpdateState {
    IDLE,
    CHECKING,
    UP_TO_DATE,
    AVAILABLE,
    ERROR;

    UpdateState() {
    }
}
