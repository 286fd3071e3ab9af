/*
 * Stands in for the Java view of androidx.compose.runtime.State.value for Kotlin code in app.util
 * (AppUtils.kt reads the stand-in state names with getValue(), as Java does; Kotlin hides a Java
 * getter that overrides a Kotlin property, so this extension gives it back).
 */
@file:JvmName("StateValues")

package app.util

fun L.S0_2.getValue(): Any? = (this as androidx.compose.runtime.State<*>).value
