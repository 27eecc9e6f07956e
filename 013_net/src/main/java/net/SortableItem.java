package net;

/** An entry of a list shown in display order: by order, then priority, category and name. */
public class SortableItem {
    public int order;
    public int priority;
    public String category = "";
    public String name = "";

    public SortableItem(String name, String category, int order, int priority) {
        this.name = name;
        this.category = category;
        this.order = order;
        this.priority = priority;
    }
}
