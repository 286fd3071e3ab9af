/*
 * Stands in for androidx.compose.ui.platform.ViewConfiguration: touchSlop, the distance in pixels a
 * pointer may move before a gesture counts as a drag rather than a tap.
 */
package androidx.compose.ui.platform

interface ViewConfiguration {
    val touchSlop: Float
}
