/*
 * The app starts as Android starts it and shows the gallery: its "New drawing" card and the Learn
 * entry; the card opens the new-drawing dialog with the project types.
 */
package com.brararex.syvotia;

import static org.junit.Assert.assertTrue;

import composeview.ComposeHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheGalleryAndOpensTheNewDrawingDialog() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);
        String gallery = host.screen();
        assertTrue(gallery, gallery.contains("New drawing"));
        assertTrue(gallery, gallery.contains("Learn"));

        host.click("New drawing");
        String dialog = host.screen();
        for (String type : new String[]{"Illustration", "Manga page", "Comic page", "Fanzine", "Webtoon", "Flipbook"}) {
            assertTrue(type + "\n" + dialog, dialog.contains(type));
        }
    }
}
