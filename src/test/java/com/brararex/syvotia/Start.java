/*
 * The start command (README): runs the app as Android starts it, under Robolectric — SyvoTiaApp,
 * then MainActivity through onCreate, onStart and onResume — waits for the first screen to settle
 * (the gallery loads its lists on the IO dispatcher), prints it as the compose host reads it and
 * writes a PNG of the window's Android views to target/start.png.
 * Run: mvn -B -q test -Dtest=Start   (not part of mvn test: the name is no test name)
 */
package com.brararex.syvotia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import composeview.ComposeHostView;

import java.io.FileOutputStream;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The host of the app the last start made. Its composition would go on following the app-wide
     * static state (the screen, the editor) in a later test, with that test's changes and the
     * earlier test's preferences: a new start ends it, as a new process has no earlier app.
     */
    private static ComposeHostView previous;

    /** Starts MainActivity and returns its compose host once the gallery's lists are in. */
    static ComposeHostView start(MainActivity[] activity) throws InterruptedException {
        if (previous != null) {
            previous.disposeComposition();
        }
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity[0] = a;
        ComposeHostView host = (ComposeHostView) ((ViewGroup) a.getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        // The lists come from background threads and are handed back on the main looper: the
        // "New drawing" card shows at once, the count beside "My drawings" once the lists are in;
        // then the gallery has settled when its screen stays the same for a few polls.
        Pattern listsIn = Pattern.compile("Text \"My drawings\"\\s+Text \"\\d+\"");
        String last = "";
        for (int i = 0, same = 0; i < 100 && (same < 4 || !listsIn.matcher(last).find()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String now = host.screen();
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
        previous = host;
        return host;
    }

    @Test
    public void run() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = start(activity);
        host.printScreen();
        View window = activity[0].getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("target/start.png: " + png.getWidth() + " x " + png.getHeight());
    }
}
