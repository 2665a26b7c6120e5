/*
 * Mutable wrapper holding one public int value, set by the constructor and writable afterwards.
 */
package app.holder;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        IntHolder.this.value = value;
    }
}
