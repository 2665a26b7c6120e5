/*
 * Wraps one public String text field, set by the constructor and writable later.
 */
package app.holder;

public class StringHolder {
    public String text;

    public StringHolder(String text) {
        StringHolder.this.text = text;
    }
}
