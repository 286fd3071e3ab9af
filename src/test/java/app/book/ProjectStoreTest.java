/*
 * Round-trips drawings through ProjectStore. drawing() builds a two-frame document that touches
 * most of what a project holds, saveProject stores its DocumentCodec JSON, and loadProject must
 * give every part back. paintRect and pixel write and read layer tiles by splitting page
 * coordinates into 256-pixel tiles; they are static, like drawing() and grantBackupFolder, because
 * BookStoreTest and GalleryJobsTest reuse them. Other tests list a zip written by hand with only
 * document.json in it, and check that a granted backup folder gets a copy of each save and can
 * restore a drawing deleted on the device.
 */
package app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;

import app.audio.BubbleStyle;
import app.audio.BubbleStyle2;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.FilterSettings;
import app.audio.Layer;
import app.audio.Layer2;
import app.audio.LayerBlendMode;
import app.audio.RulerKind;
import app.audio.SoundCue;
import app.audio.TextObj;
import app.export.SyvotiaAction;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Saving and opening drawings (.lpb projects) with all they hold, listing one another writer left
 * without a thumbnail, and the backup copy of each save. Listing and renaming from the gallery are
 * com.brararex.syvotia.GalleryJobsTest's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectStoreTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A two-frame drawing: a red square on an ink layer, a folder, a text bubble, sound. */
    static Document drawing(String id, String name) {
        // The size 600 x 400 and the background 0xFFFFF0E0 are checked after loading. Frame f0
        // comes with the new document, and f1 is added with a duration of 3.
        Document doc = new Document(id, name, 600, 400, 0xFFFFF0E0, 0);
        doc.frames.add("f1");
        doc.frameDurations.put("f1", 3);
        doc.fps = 12;
        Layer ink = new Layer(600, 400, "Ink");
        doc.panels.add(ink);
        // The square is drawn while f0 is current, before setFrame(1). Spanning 240..280, it
        // crosses the tile corner at 256,256.
        paintRect(ink, 240, 240, 280, 280, Color.RED);
        ink.opacity = 0.5f;
        ink.blendMode = LayerBlendMode.MULTIPLY;
        // The folder's layerId is stored in ink.tag, and after loading, folderOf(ink) must find
        // the folder named Group.
        Layer2 folder = new Layer2("Group", true, 0.8f, false, false, 60);
        doc.layerStates.add(folder);
        ink.tag = folder.layerId;
        Layer text = new Layer(600, 400, "Text");
        text.owner = new TextObj("Hi!", BubbleStyle2.SPEECH, BubbleStyle.BANGERS, 30f, Color.BLACK,
                100f, 80f, 160f, true, 150f, 200f, 0f, false);
        text.shared = true;
        doc.panels.add(text);
        // Switches to frame index 1 (f1), so the blue square lands in f1's tiles and f1 is the
        // current frame when saved.
        doc.setFrame(1);
        paintRect(ink, 10, 10, 20, 20, Color.BLUE);
        // After loading, the ruler must still be of kind P2 with two points.
        doc.settings = DocumentCodec.createRuler(RulerKind.P2, 600, 400);
        FilterSettings sound = new FilterSettings();
        sound.layers.add(new SoundCue("f1", "r:clip1"));
        // The cue in frame f1 names the sound r:clip1, whose three bytes are kept under clip1 in
        // params.
        sound.params.put("clip1", new byte[]{1, 2, 3});
        doc.sound = sound;
        return doc;
    }

    public static void paintRect(Layer layer, int left, int top, int right, int bottom, int color) {
        Paint p = new Paint();
        p.setColor(color);
        // Visits every tile the rectangle touches, from top/256 to (bottom-1)/256 because right
        // and bottom are exclusive. For 240..280 that is rows and columns 0 and 1, which makes
        // four tiles.
        for (int row = top / 256; row <= (bottom - 1) / 256; row++) {
            for (int col = left / 256; col <= (right - 1) / 256; col++) {
                long key = DocumentCodec.tileKey(col, row);
                Bitmap tile = layer.getCurrentFrameTiles().get(key);
                // A missing tile is created transparent and put in the current frame's map before
                // it is drawn on.
                if (tile == null) {
                    tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                    layer.getCurrentFrameTiles().put(key, tile);
                }
                Canvas c = new Canvas(tile);
                // Shifting by the tile's origin lets the same page-coordinate rectangle be drawn
                // on each tile; whatever falls outside the bitmap is not drawn.
                c.translate(-col * 256, -row * 256);
                c.drawRect(left, top, right, bottom, p);
            }
        }
    }

    public static int pixel(Layer layer, String frame, int x, int y) {
        Bitmap tile = layer.getFrameTiles(frame).get(DocumentCodec.tileKey(x / 256, y / 256));
        // A missing tile reads as 0, which is transparent. Otherwise the page point is split into
        // a tile key and an offset, so 270,270 becomes tile (1,1) at 14,14.
        return tile == null ? 0 : tile.getPixel(x % 256, y % 256);
    }

    @Test
    public void savedDrawingOpensAgainWithItsLayersFramesAndText() {
        ProjectStore.INSTANCE.saveProject(ctx, DocumentCodec.toJson(drawing("d1", "Cat"), null));

        Document back = ProjectStore.loadProject(ctx, "d1");

        assertEquals("Cat", back.name);
        assertEquals(600, back.width);
        assertEquals(0xFFFFF0E0, back.background);
        assertEquals(List.of("f0", "f1"), back.frames);
        assertEquals(3, back.durationOf("f1"));
        assertEquals(12, back.fps);
        assertEquals("f1", back.currentFrame());
        assertEquals(2, back.panels.size());
        Layer ink = back.panels.get(0);
        // The square straddles the corner of four tiles of frame f0.
        assertEquals(4, ink.getFrameTiles("f0").size());
        assertEquals(Color.RED, pixel(ink, "f0", 250, 250));
        assertEquals(Color.RED, pixel(ink, "f0", 270, 270));
        // x 281 is just past the exclusive right edge at 280.
        assertEquals(0, pixel(ink, "f0", 281, 270));
        // The same point is empty in f0 but blue in f1, so each frame keeps its own tiles.
        assertEquals(0, pixel(ink, "f0", 15, 15));
        assertEquals(Color.BLUE, pixel(ink, "f1", 15, 15));
        assertEquals(0.5f, ink.opacity, 0f);
        assertEquals(LayerBlendMode.MULTIPLY, ink.blendMode);
        assertEquals(back.layerStates.get(0).layerId, ink.tag);
        assertEquals("Group", back.folderOf(ink).name);
        Layer text = back.panels.get(1);
        assertTrue(text.shared);
        assertEquals("Hi!", text.owner.text);
        assertEquals(BubbleStyle.BANGERS, text.owner.font);
        assertEquals(150f, text.owner.tailX, 0f);
        assertEquals(RulerKind.P2, back.settings.kind);
        assertEquals(2, back.settings.points.size());
        assertEquals("r:clip1", ((SoundCue) back.sound.layers.get(0)).sound);
        assertEquals(3, ((byte[]) back.sound.params.get("clip1")).length);
    }

    @Test
    public void projectWithoutThumbnailIsStillListedThroughTheSecondRead() throws Exception {
        // Another writer left out the thumbnail: readInfo(true) fails, readInfo(false) lists it.
        File file = ProjectStore.getProjectFile(ctx, "bare");
        // The zip holds only document.json and has no thumbnail entry.
        try (FileOutputStream out = new FileOutputStream(file)) {
            java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out);
            zip.putNextEntry(new java.util.zip.ZipEntry("document.json"));
            zip.write(((org.json.JSONObject) DocumentCodec.toJson(drawing("bare", "Bare"), null).json)
                    .toString().getBytes("UTF-8"));
            zip.closeEntry();
            zip.finish();
        }

        List entries = ProjectStore.INSTANCE.listProjects(ctx);

        assertEquals(1, entries.size());
        assertEquals("Bare", ((BookEntry2) entries.get(0)).info.name);
        // The drawing is listed, but its thumb is null.
        assertNull(((BookEntry2) entries.get(0)).thumb);
    }

    /** A backup folder the user granted, as the folder picker leaves it (a plain folder here). */
    public static File grantBackupFolder(Context ctx) {
        // A plain folder under files gets read and write permission for its file URI, and that URI
        // is saved as backup_tree in the syvotia preferences.
        File tree = new File(ctx.getFilesDir(), "userDocuments");
        tree.mkdirs();
        Uri treeUri = Uri.fromFile(tree);
        ctx.getContentResolver().takePersistableUriPermission(treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ctx.getSharedPreferences("syvotia", 0).edit().putString("backup_tree", treeUri.toString()).apply();
        return tree;
    }

    @Test
    public void backupFolderGetsACopyOfEachSaveAndGivesBackTheLostDrawings() throws Exception {
        File tree = grantBackupFolder(ctx);

        ProjectStore.INSTANCE.saveProject(ctx, DocumentCodec.toJson(drawing("k", "Kite"), null));
        // Each save writes a copy named after the drawing into LargeSyvoTia inside the granted
        // folder.
        File mirror = new File(tree, "LargeSyvoTia/Kite.lpb");
        assertTrue(mirror.isFile());

        // The drawing is lost on the device: the backup lists it, and reading it back restores it.
        assertTrue(ProjectStore.listBackups(ctx).isEmpty());
        assertTrue(ProjectStore.getProjectFile(ctx, "k").delete());
        List backups = ProjectStore.listBackups(ctx);
        assertEquals(1, backups.size());
        // Running SyvotiaAction with the listed backups and code 14 must bring k back, which
        // loadProject then confirms.
        new SyvotiaAction(backups, List.of(), ctx, 14).invoke();

        Document back = ProjectStore.loadProject(ctx, "k");
        assertEquals("Kite", back.name);
        assertEquals(Color.RED, pixel(back.panels.get(0), "f0", 270, 270));
    }
}
