/*
 * The host of the screens and their callbacks: the activity they run in. Screens and actions hold
 * it under this type and cast it to MainActivity where they call into it, so it declares nothing
 * of its own; MainActivity is its one implementation.
 */
package studio;

public interface EditorHost {
}
