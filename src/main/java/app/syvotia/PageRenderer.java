/*
 * Builds a resized copy of the editor's document when invoked, in one of two modes chosen at
 * construction. With scale true, the page content is stretched to the new size; otherwise it keeps
 * its scale and is shifted according to the anchor. Both modes pass the target width and height
 * through S.c_2.w with 16 and 4096. Each then hands the result, a Matrix, the page guides and a
 * factor to DocumentCodec.transformDocument.
 */
package app.syvotia;

import android.graphics.Matrix;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.PageGuides;
import kotlin.jvm.internal.Intrinsics;

public final class PageRenderer implements N1.Function0 {
    public final boolean scale;
    public final FlipbookEditor editor;
    public final int width;
    public final int height;
    public final int anchorX;
    public final int anchorY;

    public PageRenderer(boolean z, FlipbookEditor flipbookEditor, int i, int i2, int i3, int i4) {
        this.scale = z;
        this.editor = flipbookEditor;
        this.width = i;
        this.height = i2;
        this.anchorX = i3;
        this.anchorY = i4;
    }

    @Override
    public final Object invoke() {
        Document documentN;
        if (this.scale) {
            Document doc = this.editor.document;
            int i = this.width;
            int i2 = this.height;
            Intrinsics.checkNotNullParameter(doc, "doc");
            int iW = S.c_2.w(i, 16, 4096);
            int iW2 = S.c_2.w(i2, 16, 4096);
            // The two axes scale independently: a 1000 by 2000 document sized to 500 by 1000 gives
            // f2 = 0.5 and f3 = 0.5.
            float f2 = (float) iW / doc.width;
            float f3 = (float) iW2 / doc.height;
            Matrix matrix = new Matrix();
            matrix.setScale(f2, f3);
            PageGuides pageGuides = doc.guides;
            if (pageGuides != null) {
                float f = (f2 + f3) / 2;
                // Bleed and margin are scaled by the mean of both factors and truncated to int;
                // with factors 0.5 and 0.25, a bleed of 30 becomes (int) 11.25 = 11. A document
                // with no guides passes null on.
                pageGuides = new PageGuides((int) (pageGuides.bleed * f), (int) (pageGuides.margin * f));
            }
            documentN = DocumentCodec.transformDocument(doc, iW, iW2, matrix, pageGuides, (f2 + f3) / 2);
        } else {
            Document doc2 = this.editor.document;
            int i3 = this.width;
            int i4 = this.height;
            int i5 = this.anchorX;
            int i6 = this.anchorY;
            Intrinsics.checkNotNullParameter(doc2, "doc");
            int iW3 = S.c_2.w(i3, 16, 4096);
            int iW4 = S.c_2.w(i4, 16, 4096);
            // The offset is the size change times the anchor over two. Growing a 1000-wide page to
            // 1200 gives 0, 100 or 200 for anchor 0, 1 or 2, which keeps the content left, centred
            // or pushed right. Shrinking the page makes the offset negative.
            float f4 = ((iW3 - doc2.width) * i5) / 2.0f;
            float f5 = ((iW4 - doc2.height) * i6) / 2.0f;
            Matrix matrix2 = new Matrix();
            matrix2.setTranslate(Q1.a.A(f4), Q1.a.A(f5));
            // Guides pass through unchanged and the factor is 1.0f, since nothing is scaled in
            // this mode.
            documentN = DocumentCodec.transformDocument(doc2, iW3, iW4, matrix2, doc2.guides, 1.0f);
        }
        return documentN;
    }
}
