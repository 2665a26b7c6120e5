/*
 * Mutable wrapper around one public int count, set by the constructor.
 */
package app.holder;

public class CountHolder {
    public int value;

    public CountHolder(int value) {
        CountHolder.this.value = value;
    }
}
