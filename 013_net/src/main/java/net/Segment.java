/*
 * Segment stores an offset and a length, and wraps itself in a Node so that neighbouring segments
 * are reached through that node's parent and next links.
 */
package net;

/**
 * A segment given by an offset and a length, linked to its neighbouring segments.
 */
public class Segment {
	
	/**
	 * Starts at -1 until setOffset is called, so getEnd gives length minus one before then.
	 */
	private int offset = -1;
	private int length = 0;
	
	private Node<Segment> link = new Node<>(this);
	
	
	
	public int getOffset() { return offset; }

	public int getLength() { return length; }

	public int getEnd() { return offset + length; }
	
	public void setOffset(int offset) { this.offset = offset; }
	public void setLength(int length) { this.length = length; }
	public Node<Segment> getLink() { return link; }
	
	
	/**
	 * Returns null when the link node has no parent.
	 */
	public Segment previous() {
		Node<Segment> p = link.getParent();
		return (p == null) ? null : p.getValue();
	}

	
	public Segment next() {
		Node<Segment> n = link.getNext();
		return (n == null) ? null : n.getValue();
	}
		
	
	/**
	 * Formats as offset/length/end, so offset 4 and length 3 give "4/3/7".
	 */
	@Override
	public String toString() { return "" + offset + "/" + length + "/" + (offset+length); }
	
}
