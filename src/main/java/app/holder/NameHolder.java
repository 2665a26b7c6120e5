/*
 * Wraps one public String text field, set by the constructor and writable later.
 */
package app.holder;

public class NameHolder {
    public String text;

    public NameHolder(String text) {
        NameHolder.this.text = text;
    }
}
