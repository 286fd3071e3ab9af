/*
 * Receives a page index as a Number and hands a PageActionHandler2 for that index to
 * MainActivity.exportCurrent, so the page change runs through the activity. Kind 0 makes a
 * blank-page handler and any other kind makes a duplicate-page handler.
 */
package app.syvotia;

import android.content.Context;

import com.brararex.syvotia.MainActivity;
import studio.EditorHost;
import kotlin.Unit;

public final class ActivityCallback implements N1.c_2 {
    public final int kind;
    /**
     * Declared as EditorHost but cast to MainActivity on use, so the object passed in must be a
     * MainActivity.
     */
    public final EditorHost activity;
    public final Context context;

    public ActivityCallback(EditorHost activity, Context context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        switch(this.kind){
            case 0:
                // The index is truncated to an int and used unchanged as the page position.
                int intValue = ((Number) obj).intValue();
                PageActionHandler2 handler = new PageActionHandler2(this.context, intValue, 0);
                ((MainActivity) this.activity).exportCurrent(handler);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                PageActionHandler2 handler2 = new PageActionHandler2(this.context, intValue2, 1);
                ((MainActivity) this.activity).exportCurrent(handler2);
                return Unit.INSTANCE;
        }
    }
}
