package net;

/**
 * A LayoutBox stores the location and size of an item.
 *
 * LayoutBoxes contain the item's location and size.
 * LayoutBoxes are strung together in a doubly-linked list through their nodes.
 */
public class LayoutBox {

    /**
     * -1 marks a box that has not been placed yet.
     */
    private int start = -1; // starting location
    private int length = 0; // the length of the item

    /**
     * The node containing this LayoutBox.
     * Nodes also have pointers to other nodes via a doubly-linked list
     */
    private Node node;

    public LayoutBox() {
        // The node keeps a reference back to this box, which is how getPrevious and getNext
        // recover boxes from nodes.
        node = new Node(this);
    }

    /**
     * Get the current starting location
     *
     * @return the starting location
     */
    public int getStart() {
        return start;
    }

    /**
     * @return the size of the item at this location
     */
    public int getLength() {
        return length;
    }

    public int getEnd() {
        // Exclusive end. For example, start 3 and length 4 give 7. An unplaced box of length 0
        // gives -1.
        return start + length;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * @return the node holding this box
     */
    public Node getNode() {
        return node;
    }

    /**
     * Each LayoutBox contains a node, which has pointers to other LayoutBoxes.
     * These nodes are in a doubly-linked list
     *
     * @return the previous box in the list, or null
     */
    public LayoutBox getPrevious() {
        Node n = node.getPrevious();
        // The cast holds only while every node in the list wraps a LayoutBox.
        return n != null ? (LayoutBox) n.getValue() : null;
    }

    /**
     * Each LayoutBox contains a node, which has pointers to other LayoutBoxes.
     * These nodes are in a doubly-linked list
     *
     * @return the next box in the list, or null
     */
    public LayoutBox getNext() {
        Node n = node.getNext();
        return n != null ? (LayoutBox) n.getValue() : null;
    }

    @Override
    public String toString() {
        // Prints start/length/end, for example "3/4/7".
        return start + "/" + length + "/" + (start + length);
    }

    // The id the list check (fc) numbers its boxes with.
    private int id;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
