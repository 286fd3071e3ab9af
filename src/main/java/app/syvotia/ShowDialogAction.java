/*
 * Starts a background load for one book entry on the main activity, pairing a LoaderTask with an
 * app.export.ActionHandler whose mode numbers depend on $type.
 */
package app.syvotia;

import app.book.BookEntry2;
import app.export.ActionHandler;
import app.export.LoaderTask;
import com.brararex.syvotia.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.EditorHost;

public final class ShowDialogAction implements Function0 {
  public final int $type;
  /**
   * invoke casts this to MainActivity, so it must be that activity or the call throws
   * ClassCastException.
   */
  public final EditorHost $context;
  public final BookEntry2 $item;

  public ShowDialogAction(EditorHost bookInfo, BookEntry2 item, int type) {
    $type = type;
    $context = bookInfo;
    $item = item;
  }

  @Override
  public Object invoke() {
    switch ($type) {
      // Type 0 uses loader mode 3 with callback mode 4, and every other type uses modes 1 and 2.
      // activity.getClass() only makes a null context throw NullPointerException before any task
      // is built.
      case 0: {
        String bookId = $item.id;
        MainActivity activity = (MainActivity) $context;
        activity.getClass();
        LoaderTask task = new LoaderTask(activity, bookId, 3);
        ActionHandler callback = new ActionHandler(activity, 4);
        activity.runInBackground(task, callback);
        return Unit.INSTANCE;
      }
      default: {
        String bookId = $item.id;
        MainActivity activity = (MainActivity) $context;
        activity.getClass();
        LoaderTask task = new LoaderTask(activity, bookId, 1);
        ActionHandler callback = new ActionHandler(activity, 2);
        activity.runInBackground(task, callback);
        return Unit.INSTANCE;
      }
    }
  }
}
