/*
 * Duplicates a saved project under a new id. Kind 0 does the work inline: it loads the source
 * document and builds a new Document with a random UUID, the source's width, height and
 * background, and the source name plus a localized " (copy)" suffix. It then copies content,
 * elements and metadata into it, saves the encoded copy, and copies the source's time-lapse file
 * if one exists. Any other kind does no copying itself and only hands a kind-0 instance to
 * BrushPanel.launchTask.
 */
package app.syvotia;

import android.content.Context;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ElementList;
import app.audio.TimeLapse;
import app.book.BookEntry2;
import app.book.ProjectStore;
import java.io.File;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProjectCopyAction implements Function0 {
   public final int kind;
   public final Context context;
   public final BookEntry2 entry;

   public ProjectCopyAction(Context context, BookEntry2 entry, int kind) {
      this.kind = kind;
      this.context = context;
      this.entry = entry;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ProjectStore store = ProjectStore.INSTANCE;
            Context context = this.context;
            BookEntry2 entry = this.entry;
            String sourceId = entry.id;
            // The suffix follows the current Localizer language, e.g. a project named "Sketch"
            // becomes "Sketch (copie)" when the language is "fr".
            String newName = entry.info.name.concat(Localizer.localize(" (copy)", " (copie)"));
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(newName, "newName");
            Document source = ProjectStore.loadProject(context, sourceId);
            String newId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");
            int width = source.width;
            int height = source.height;
            int background = source.background;
            // Only the id and name differ from the source at construction; content is filled in by
            // the following copy steps.
            Document copy = new Document(newId, newName, width, height, background, 32);
            copy.copyFrom(source);
            ElementList elements = copy.elements;
            CollectionsKt.addAll(elements, source.elements);
            // The copy opens on the same layer as the source.
            copy.pageIndex = source.pageIndex;
            store.saveProject(context, DocumentCodec.encode(copy, null));
            TimeLapse timeLapse = TimeLapse.INSTANCE;
            String targetId = copy.id;
            // Holds the TimeLapse monitor while copying, so this runs exclusively with other code
            // synchronized on TimeLapse.INSTANCE; a source with no time-lapse file leaves the copy
            // without one.
            synchronized (timeLapse) {
               Intrinsics.checkNotNullParameter(targetId, "to");
               File file = TimeLapse.fileFor(context, sourceId);
               if (file.exists()) {
                  L1.l_2.E(file, TimeLapse.fileFor(context, targetId));
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            Context context = this.context;
            BookEntry2 entry = this.entry;
            // Deferred path used by list rows: invoking this schedules the real kind-0 copy
            // instead of running it now.
            BrushPanel.launchTask(new ProjectCopyAction(context, entry, 0));
            return Unit.INSTANCE;
         }
      }
   }
}
