package unnamed;

/** An entry the entry comparators order: by group, then rank (highest first), then name and title; or by order, key and sort key. */
public class DataEntry {
    public int group, rank, order;
    public String name, title, key, sortName;
}
