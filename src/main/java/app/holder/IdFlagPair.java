/*
 * Mutable pair of a public int id and a boolean flag, both set by the constructor.
 */
package app.holder;

public class IdFlagPair {
    public int id;
    public boolean flag;

    public IdFlagPair(int id, boolean flag) {
        IdFlagPair.this.id = id;
        IdFlagPair.this.flag = flag;
    }
}
