/*
 * The app starts as Android starts it and shows the gallery: its "New drawing" card and the Learn
 * entry; the card opens the new-drawing dialog with the project types.
 */
package com.brararex.syvotia;

import static org.junit.Assert.assertTrue;

import app.syvotia.EditorState;
import app.syvotia.Screen;

import composeview.ComposeHostView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The screen and the open editor are app-wide static state that an earlier test in this JVM
    // may have left on another screen: the app starts on the gallery, as a new process does.
    @Before
    public void asANewProcess() {
        EditorState.setPanelMode(Screen.GALLERY);
        EditorState.setCurrentEditor(null);
    }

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
