/*
 * Stands in for androidx.documentfile.provider.DocumentFile under its minified name: a is the
 * parent (null for the root a document tree was opened at) and f() the display name. Every
 * DocumentFile name extends it; the implementation is documents.DocumentFile.
 */
package k1;

public abstract class a {
    public a a;

    public a(a parent) {
        this.a = parent;
    }

    public final String f() {
        return getDisplayName();
    }

    protected abstract String getDisplayName();
}
