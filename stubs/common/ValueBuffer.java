/*
 * Stands in for the path-data float buffer of Compose's vector XML parser (its capacity and
 * whether it grows are given at construction; the parser installs its own values array).
 */
package common;

public final class ValueBuffer {
    public float[] values;
    public final boolean growable;

    public ValueBuffer(int capacity, boolean growable) {
        this.values = new float[capacity];
        this.growable = growable;
    }
}
