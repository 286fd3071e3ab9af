/*
 * Background work bound to the main activity, chosen by kind. Kind 1 runs once a backup folder has
 * been chosen: every drawing and every book already on the device is copied into it, so the backup
 * is complete straight away rather than filling in as each one is saved again. A drawing or book
 * that cannot be copied is skipped.
 */
package tasks;

import android.util.Log;

import app.audio.DocumentCodec;
import app.audio.FileInfo;
import app.book.BookStore;
import app.book.ProjectStore;

import com.brararex.syvotia.MainActivity;

import java.io.File;
import java.io.FileInputStream;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) return;
        File[] files = ProjectStore.getProjectsDir(activity).listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName();
            try {
                if (f.isFile() && name.endsWith(".lpb")) {
                    FileInfo info;
                    try (FileInputStream in = new FileInputStream(f)) {
                        info = DocumentCodec.readInfo(in, false).getFirst();
                    }
                    ProjectStore.mirrorToBackup(activity, info.id, info.name, f, "lpb");
                } else if (f.isDirectory() && name.endsWith(".book")) {
                    BookStore.mirrorBook(activity, name.substring(0, name.length() - ".book".length()));
                }
            } catch (Throwable t) {
                Log.w("Backup", "Could not copy " + name, t);
            }
        }
    }
}
