/*
 * Holds a book's metadata and ordered page list and serializes them to JSON. Pages are BookPage
 * entries told apart by role. hasCover and getPageCount scan the list, and toJson writes the
 * metadata, the optional guides and each page's id and role in list order.
 */
package app.book;

import app.audio.PageGuides;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Book {
    public final String id;
    public final String kind;
    public final int width, height;
    public final int paperColor;
    public final boolean paperVisible;
    public final PageGuides guides;
    public final long created;

    /**
     * The caller's list is stored by reference, so changes made through it are seen by this book.
     */
    public final ArrayList<BookPage> pages;

    public String name;
    public boolean rtl;
    public long modified;

    public Book(String id, String name, String kind, int width, int height,
                int paperArgb, boolean paperVisible, PageGuides guides, boolean rtl, ArrayList pages,
                long created, long modified) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.paperColor = paperArgb;
        this.paperVisible = paperVisible;
        this.guides = guides;
        this.rtl = rtl;
        this.pages = pages;
        this.created = created;
        this.modified = modified;
    }

    /**
     * True as soon as one page has the COVER role; an empty list gives false.
     */
    public final boolean hasCover() {
        ArrayList pages = this.pages;
        boolean isEmpty = pages.isEmpty();
        boolean z = false;
        if (!isEmpty) {
            Iterator iterator = pages.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((BookPage) iterator.next()).role == PageKind.COVER) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Counts only pages whose role is PAGE, so a book with a cover and three pages gives 3.
     */
    public final int getPageCount() {
        ArrayList pages = this.pages;
        boolean isEmpty = pages.isEmpty();
        int iCount = 0;
        if (!isEmpty) {
            Iterator iterator = pages.iterator();
            while (iterator.hasNext()) {
                Object nextItem = iterator.next();
                // The count is checked for wrapping past the int range, and it throws instead of
                // returning a negative number.
                if (((BookPage) nextItem).role == PageKind.PAGE && (iCount = iCount + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return iCount;
    }

    public final JSONObject toJson() {
        try {
            Object obj;
            JSONObject jSONObject = new JSONObject();
            // Writes all 32 bits as eight upper-case hex digits with leading zeros; for example,
            // -1 becomes #FFFFFFFF and 0xFF0000 becomes #00FF0000.
            String strFormat = String.format("#%08X", Arrays.copyOf(new Object[]{Integer.valueOf(this.paperColor)}, 1));
            JSONObject jSONObjectPut = jSONObject.put("app", "Large SyvoTia").put("format", 1).put("type", "book").put("id", this.id).put("name", this.name).put("kind", this.kind).put("width", this.width).put("height", this.height).put("paper", strFormat).put("paperVisible", this.paperVisible);
            PageGuides guides = this.guides;
            // Guides become a nested object with bleed and margin, or JSON null when they are
            // absent.
            if (guides == null || (obj = new JSONObject().put("bleed", guides.bleed).put("margin", guides.margin)) == null) {
                obj = JSONObject.NULL;
            }
            JSONObject jSONObjectPut2 = jSONObjectPut.put("guides", obj).put("rtl", this.rtl).put("created", this.created).put("modified", this.modified);
            JSONArray jSONArray = new JSONArray();
            for (BookPage bookPage : (ArrayList<BookPage>) this.pages) {
                // Each role is written as the result of its name().
                jSONArray.put(new JSONObject().put("id", bookPage.id).put("role", bookPage.role.name()));
            }
            JSONObject jSONObjectPut3 = jSONObjectPut2.put("pages", jSONArray);
            Intrinsics.checkNotNullExpressionValue(jSONObjectPut3, "put(...)");
            return jSONObjectPut3;
        } catch (Throwable thrown) {
            // Checked JSON exceptions leave unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is rethrown as it is; the declared return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
