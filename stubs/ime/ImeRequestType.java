/*
 * Stands in for Compose's TextInputServiceAndroid.TextInputCommand: the keyboard requests a
 * text field queues, in their order.
 */
package ime;

public enum ImeRequestType {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
