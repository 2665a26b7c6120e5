/*
 * Mutable pair of an int id and a String title, both stored as given; getId returns the id field.
 */
package app.holder;

public class IdLabelPair {
    public int id;
    public String title;

    public IdLabelPair(int id, String title) {
        IdLabelPair.this.id = id;
        IdLabelPair.this.title = title;
    }

    public int getId() {
        return id;
    }
}
