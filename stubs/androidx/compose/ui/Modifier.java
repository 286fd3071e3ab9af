/*
 * Stands in for androidx.compose.ui.Modifier under its real name; Companion is the empty modifier
 * and X.n_2 the implementation.
 */
package androidx.compose.ui;

public interface Modifier extends ui.Modifier {

    X.n_2 Companion = X.n_2.a;
}
