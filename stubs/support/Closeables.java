/*
 * Stand-in for the documentfile helper closeQuietly under an invented name: closes the resource
 * if there is one; a runtime failure of close is thrown, any other is dropped.
 */
package support;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
