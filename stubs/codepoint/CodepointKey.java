/*
 * Stands in for the emoji2 metadata entry that marks a code-point sequence: the sequence and the
 * value registered with it (1 = drawn by the system font, excluded from replacement).
 */
package codepoint;

public final class CodepointKey {
    public final String sequence;
    public final int value;

    public CodepointKey(String sequence, int value) {
        this.sequence = sequence;
        this.value = value;
    }
}
