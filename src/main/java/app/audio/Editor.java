/*
 * Whole-document transforms of the Image menu. A quarter turn swaps the page's width and height,
 * so each transform builds a new Document through DocumentCodec.transformDocument, with every
 * layer, frame and guide carried over; the caller replaces the open document with the result.
 */
package app.audio;

import android.graphics.Matrix;

public final class Editor {
    private Editor() {
    }

    /** The document turned a quarter turn, clockwise or counter-clockwise. */
    public static Document rotateDocument(Document doc, boolean clockwise) {
        Matrix matrix = new Matrix();
        if (clockwise) {
            // (x, y) goes to (height - y, x)
            matrix.setRotate(90f);
            matrix.postTranslate(doc.height, 0f);
        } else {
            // (x, y) goes to (y, width - x)
            matrix.setRotate(-90f);
            matrix.postTranslate(0f, doc.width);
        }
        PageGuides guides = doc.guides;
        return DocumentCodec.transformDocument(doc, doc.height, doc.width, matrix, guides, 1.0f);
    }

    /** The document mirrored left to right (horizontal) or top to bottom. */
    public static Document mirrorDocument(Document doc, boolean horizontal) {
        Matrix matrix = new Matrix();
        if (horizontal) {
            matrix.setScale(-1f, 1f);
            matrix.postTranslate(doc.width, 0f);
        } else {
            matrix.setScale(1f, -1f);
            matrix.postTranslate(0f, doc.height);
        }
        return DocumentCodec.transformDocument(doc, doc.width, doc.height, matrix, doc.guides, 1.0f);
    }
}
