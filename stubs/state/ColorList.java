/*
 * Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the name
 * state.ColorList; V.u_2 is the implementation.
 */
package state;

public interface ColorList extends java.util.List {
}
