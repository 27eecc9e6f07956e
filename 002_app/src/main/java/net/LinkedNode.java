/*
 * Doubly linked node holding an immutable value, its neighbour links and an owning RedBlackTree.
 * The setters are package-private, so only classes in net can rewire links or change the owner.
 */
package net;

public class LinkedNode<T> {
	
	private final T value;
	private LinkedNode<T> next;
	LinkedNode<T> previous;
	RedBlackTree owner;	
	
	public LinkedNode(T value) {
		this.value = value;
	}
	
	public T getValue() {
		return this.value;
	}
	
	public LinkedNode<T> getNext() {
		return this.next;
	}
	public LinkedNode<T> getPrevious() {
		return this.previous;
	}
	
	final void setNext(LinkedNode<T> next) {
		this.next = next;
	}
	final void setPrevious(LinkedNode<T> previous) {
		this.previous = previous;
	}
	final void setOwner(RedBlackTree owner) {
		this.owner = owner;
	}
	
	public String toString() {
		// String.valueOf makes a null value print as the text null.
		return String.valueOf(this.value);
	}
	
}
