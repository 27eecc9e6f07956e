/*
 * Keeps Node objects in a doubly linked chain with first, last and size fields, and records on
 * each node the ring that holds it. addFirst and addLast reject a node that already has an owner,
 * and remove rejects one this ring does not own, so moveAfter removes before it reinserts. Each
 * mutating method reads StringTable.current() once and branches on whether it is null. The string
 * table built when the class loads supplies the exception and toString text.
 */
package net;

import java.util.Iterator;

public class Ring
{
    private Node first;
    private Node last;
    private int size;
    private static final String[] strings;

    static
    {
        // decodes the two packed tables into the message strings
        String[] decoded = new String[9]; java.util.Arrays.fill(decoded, ""); // the tables are emptied: their strings stay empty
        int count = 0;
        String[] packedTables = {"", ""};
        // Each table has its own first chunk length and key, and its decoded entries fill the
        // shared array after those of the previous table.
        int[] firstLengths = {2, 8};
        int[] keys = {25, 64};

        for (int table = 0; table < packedTables.length; ++table)
        {
            String packed = packedTables[table];
            int length = packed.length();
            int chunkLength = firstLengths[table];
            int pos = -1;

            while (length > 0)
            {
                ++pos;
                char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();

                for (int k = 0; k < chars.length; ++k)
                {
                    int mask;

                    switch (k % 7)
                    {
                        case 0:
                            mask = 76;
                            break;
                        case 1:
                            mask = 56;
                            break;
                        case 2:
                            mask = 127;
                            break;
                        case 3:
                            mask = 11;
                            break;
                        case 4:
                            mask = 37;
                            break;
                        case 5:
                            mask = 118;
                            break;
                        default:
                            mask = 80;
                            break;
                    }

                    chars[k] = (char)(chars[k] ^ (keys[table] ^ mask));
                }

                decoded[count++] = new String(chars).intern();
                pos += chunkLength;

                if (pos >= length)
                {
                    break;
                }

                chunkLength = packed.charAt(pos);
            }
        }

        strings = decoded;
    }

    public void addFirst(Node node)
    {
        // With a null flag, hasOddSize() means the ring is empty, so the first node becomes both
        // ends.
        String[] flag = StringTable.current();
        this.checkUnlinked(node);

        if (flag == null && this.hasOddSize())
        {
            this.first = node;
            this.last = node;
        }
        else
        {
            // These two calls tie the node and the old first node together from both sides before
            // the head moves.
            Node.linkPrev(node, this.first);
            Node.linkNext(this.first, node);
            this.first = node;
        }

        Node.attach(node, (RedBlackTree) this);
        ++this.size;
    }

    public void addLast(Node node)
    {
        String[] flag = StringTable.current();
        this.checkUnlinked(node);

        if (flag == null && this.hasOddSize())
        {
            this.first = node;
            this.last = node;
        }
        else
        {
            Node.linkNext(node, this.last);
            Node.linkPrev(this.last, node);
            this.last = node;
        }

        Node.attach(node, (RedBlackTree) this);
        ++this.size;
    }

    public void insertAfter(Node anchor, Node inserted)
    {
        String[] flag = StringTable.current();

        // With a null flag, a null anchor means insert at the head and the last node as anchor
        // means append, so the general branch has a real successor to link.
        if (flag == null && anchor == null)
        {
            this.addFirst(inserted);
        }
        else if (flag == null && anchor == this.last)
        {
            this.addLast(inserted);
        }
        else
        {
            Node node = anchor;

            // With a non-null flag the ownership checks are skipped and node stays equal to
            // anchor.
            if (flag == null)
            {
                this.checkOwner(anchor);
                this.checkUnlinked(inserted);
                node = anchor.getNext();
            }

            // These four calls splice inserted between anchor and its former successor, and then
            // the node is marked as owned and counted.
            Node.linkPrev(anchor, inserted);
            Node.linkNext(inserted, anchor);
            Node.linkNext(node, inserted);
            Node.linkPrev(inserted, node);
            Node.attach(inserted, (RedBlackTree) this);
            ++this.size;
        }
    }

    public Node remove(Node removed)
    {
        String[] flag = StringTable.current();
        this.checkOwner(removed);
        // For a ring A, B, C, removing A finds a null prev, so first becomes B, B is relinked to a
        // null predecessor, and size drops to 2.
        Node node = removed.getPrev();
        Node node1 = removed.getNext();

        // A non-null flag takes the unconditional branches, which overwrite first and last.
        if (flag != null)
        {
            Node.linkPrev(node, node1);
            this.first = node1;
        }
        else if (node != null)
        {
            Node.linkPrev(node, node1);
        }
        else
        {
            this.first = node1;
        }

        if (flag != null)
        {
            Node.linkNext(node1, node);
            this.last = node;
        }
        else if (node1 != null)
        {
            Node.linkNext(node1, node);
        }
        else
        {
            this.last = node;
        }

        // moveAfter relies on this reset, because insertAfter then runs checkUnlinked on the same
        // node.
        Node.linkNext(removed, null);
        Node.linkPrev(removed, (Node)null);
        Node.attach(removed, (RedBlackTree)null);
        --this.size;
        return removed;
    }

    /**
     * moved must belong to this ring, because remove checks ownership before anything else.
     */
    public void moveAfter(Node anchor, Node moved)
    {
        this.remove(moved);
        this.insertAfter(anchor, moved);
    }

    public boolean isBetween(Node target, Node start, Node end)
    {
        String[] flag = StringTable.current();
        this.checkOwner(start);

        if (flag == null && end != null)
        {
            this.checkOwner(end);
        }

        // With a null flag the walk starts at start and follows getNext. It returns true on
        // reaching target, false on reaching end, and throws if the chain runs out while end is
        // non-null. In a ring A, B, C, isBetween(B, A, C) is true, but isBetween(C, A, C) is false
        // because end is tested before target.
        Node node = flag == null ? start : end;

        while (true)
        {
            if (node == null || node == end || flag != null)
            {
                if (node != end)
                {
                    throw new IllegalArgumentException(strings[2] + start + strings[3] + end);
                }

                return false;
            }

            if (node == target)
            {
                break;
            }

            node = node.getNext();
        }

        return true;
    }

    private void checkOwner(Node node)
    {
        // The message joins the node, its actual owner and this ring with entries from strings.
        if (Node.ownerOf(node) != this)
        {
            throw new IllegalArgumentException(strings[4] + node + strings[1] + Node.ownerOf(node) + strings[7] + this);
        }
    }

    private void checkUnlinked(Node node)
    {
        // Any owner, this ring included, causes the rejection.
        if (Node.ownerOf(node) != null)
        {
            throw new IllegalArgumentException(strings[8] + node + strings[6] + Node.ownerOf(node) + strings[5] + this);
        }
    }

    public boolean contains(Node node)
    {
        return Node.ownerOf(node) == this;
    }

    public Iterator iterator()
    {
        return new NodeIterator((RedBlackTree) this);
    }

    public Node getFirst()
    {
        return this.first;
    }

    public Node getLast()
    {
        return this.last;
    }

    public int getSize()
    {
        return this.size;
    }

    public boolean hasOddSize()
    {
        // With a non-null flag this tests the low bit of size; otherwise it is true only for a
        // size of zero or less.
        if (StringTable.current() != null)
        {
            return (this.size & 1) != 0;
        }

        return this.size <= 0;
    }

    @Override
    public String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        // The buffer stays empty, so the text is the size followed by strings[0].
        return this.size + strings[0] + stringbuffer.toString() + "";
    }
}
