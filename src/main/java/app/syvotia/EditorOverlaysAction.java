/*
 * The resize dialog's OK among the paint screen's overlays: it reads the width and height fields
 * (a field that does not parse keeps the document's size), keeps them within 1 and 4096 and hands
 * width, height and the anchor column and row to the dialog's onResize.
 */
package app.syvotia;

import app.audio.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class EditorOverlaysAction implements Function0<Unit> {
    public final Function4 onResize;
    public final Document document;
    public final L.c0_2 widthState;
    public final L.c0_2 heightState;
    public final L.g0_2 columnState;
    public final L.g0_2 rowState;

    public EditorOverlaysAction(Function4 onResize, Document document, L.c0_2 widthState, L.c0_2 heightState, L.g0_2 columnState,
            L.g0_2 rowState) {
        this.onResize = onResize;
        this.document = document;
        this.widthState = widthState;
        this.heightState = heightState;
        this.columnState = columnState;
        this.rowState = rowState;
    }

    @Override
    public final Unit invoke() {
        Integer width = StringsKt.toIntOrNull((String) widthState.getValue());
        Integer height = StringsKt.toIntOrNull((String) heightState.getValue());
        int w = S.c_2.w(width != null ? width.intValue() : document.width, 1, 4096);
        int h = S.c_2.w(height != null ? height.intValue() : document.height, 1, 4096);
        onResize.invoke(Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(columnState.h()), Integer.valueOf(rowState.h()));
        return Unit.INSTANCE;
    }
}
