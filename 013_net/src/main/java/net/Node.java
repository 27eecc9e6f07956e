/*
 * Node holding a value plus parent, next and entry links; the public API only reads them, while
 * package-private static helpers let other classes in net wire them.
 */
package net;

public class Node<T>
{
    private final T value;
    private Node<T> parent;
    private Node<T> next;
    private Entry<T> entry;
    
    public Node( final T value) {
        this.value = value;
    }
    
    public T getValue() {
        return this.value;
    }
    
    public Node<T> getParent() {
        return this.parent;
    }
    
    public Node<T> getNext() {
        return this.next;
    }
    
    private void setParent(final Node<T> parent) {
        this.parent = parent;
    }
    
    private void setNext(final Node<T> next) {
        this.next = next;
    }
    
    private void setEntry( final Entry<T> entry) {
        this.entry = entry;
    }
    
    @Override
    public String toString() {
        // A null value prints as "null" instead of throwing.
        return new StringBuilder().append((Object)this.value).toString();
    }
    
    /**
     * These static wrappers over the private setters mean links can only change from inside the
     * net package; raw types bypass the generic checks.
     */
    static void linkNext(final Node node, final Node nextNode) {
        node.setNext(nextNode);
    }
    
    static void linkParent(final Node node, final Node parentNode) {
        node.setParent(parentNode);
    }
    
    static void linkEntry(final Node node, final Entry entry) {
        node.setEntry(entry);
    }
    
    static Entry getEntry(final Node node) {
        return node.entry;
    }
    
    static Node getNextOf(final Node node) {
        return node.next;
    }
}
