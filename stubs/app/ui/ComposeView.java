/*
 * Stands in for androidx.compose.ui.platform.AbstractComposeView as its detach handling reads it:
 * a view group holding the composition of its content.
 */
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public Composition composition;

    public ComposeView(Context context) {
        super(context);
    }
}
