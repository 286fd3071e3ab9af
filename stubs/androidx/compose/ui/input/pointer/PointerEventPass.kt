/*
 * Stands in for androidx.compose.ui.input.pointer.PointerEventPass: the passes an event goes
 * through. The stand-in delivers each event once, whatever the pass.
 */
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }
