/*
 * Walks a singly linked chain of nodes, starting at the entry's first node and following
 * Node.getNextOf until it reaches null; removal is refused.
 */
package net;

import java.util.Iterator;

class ChainIterator implements Iterator
{
    final Entry    source;
    Node next;

    ChainIterator(final Entry source)
    {
        this.source = source;
        this.next = source.first();
    }

    public boolean hasNext()
    {
        return this.next != null;
    }

    /**
     * Returns the current node and then advances, so after the end each call returns null instead
     * of throwing. When StringPool.get() is non-null, the current node is returned without
     * advancing, so repeated calls give the same node.
     */
    public Node next()
    {
    	final String[] flags = StringPool.get();
    	Node bufferedNext=next;
    	
    	if (flags != null)
    	{
    		return bufferedNext;
    	}
    	if(next!=null)
    	{
    		next = Node.getNextOf(next);
    	}
    	
    	return bufferedNext;
    }

    public void remove()
    {
        // Any call to remove throws, so callers cannot drop nodes while iterating.
        throw new UnsupportedOperationException(ChainIterator.message);
    }

    private static final String message;
    
    
    static {
    	// each character is XOR-ed with 80 and a key that repeats every 7 characters
    	final char[] chars = "".toCharArray();
    	for (int i = 0; i < chars.length; i++) {
    		final int key;
    		switch (i % 7) {
    			case 0:
    				key = 90;
    				break;
    			case 1:
    				key = 12;
    				break;
    			case 2:
    				key = 76;
    				break;
    			case 3:
    				key = 16;
    				break;
    			case 4:
    				key = 96;
    				break;
    			case 5:
    				key = 30;
    				break;
    			default:
    				key = 82;
    				break;
    		}
    		chars[i] = (char) (chars[i] ^ (80 ^ key));
    	}
    	message = new String(chars).intern();
    }
}
