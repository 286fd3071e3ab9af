/*
 * Stands in for androidx.compose.runtime.Composition as a compose view holds it: disposing it
 * disposes the real composition.
 */
package app.ui;

public final class Composition {
    public final androidx.compose.runtime.Composition real;

    public Composition(androidx.compose.runtime.Composition real) {
        this.real = real;
    }

    public void dispose() {
        real.dispose();
    }
}
