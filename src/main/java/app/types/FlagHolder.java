/*
 * Mutable wrapper holding one public boolean flag, set by the constructor.
 */
package app.types;

public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        FlagHolder.this.flag = flag;
    }
}
