/*
 * Reads a book back from the JSON Book.toJson writes (book.json): id, name, kind, size, paper
 * colour as "#AARRGGBB" and its visibility, optional guides (bleed and margin), reading direction,
 * creation and modification times, and the pages in order, each an id and a role name.
 */
package app.util;

import app.audio.PageGuides;
import app.book.Book;
import app.book.BookPage;
import app.book.PageKind;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BookJson {
    private BookJson() {
    }

    /** A malformed book.json throws its JSONException unchanged, undeclared (callers are
     *  Kotlin-shaped code that declares no checked exceptions). */
    public static Book fromJson(JSONObject o) {
        try {
            return read(o);
        } catch (JSONException e) {
            throw BookJson.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static Book read(JSONObject o) throws JSONException {
        JSONObject g = o.optJSONObject("guides");
        PageGuides guides = g == null ? null : new PageGuides(g.getInt("bleed"), g.getInt("margin"));
        ArrayList<BookPage> pages = new ArrayList<>();
        JSONArray arr = o.optJSONArray("pages");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject p = arr.getJSONObject(i);
                pages.add(new BookPage(p.getString("id"), PageKind.valueOf(p.getString("role"))));
            }
        }
        return new Book(o.getString("id"), o.optString("name", ""), o.optString("kind", "manga"),
                o.getInt("width"), o.getInt("height"), parseColor(o.optString("paper", "#FFFFFFFF")),
                o.optBoolean("paperVisible", true), guides, o.optBoolean("rtl", false), pages,
                o.optLong("created", 0L), o.optLong("modified", 0L));
    }

    /** "#AARRGGBB" (or "#RRGGBB", taken as opaque) to an ARGB int. */
    public static int parseColor(String s) {
        String hex = s.startsWith("#") ? s.substring(1) : s;
        long v = Long.parseLong(hex, 16);
        if (hex.length() <= 6) v |= 0xFF000000L;
        return (int) v;
    }
}
