/*
 * Keeps a synchronized first-in first-out queue of PendingEvent nodes linked through their next
 * fields, from head (oldest) to tail (newest). Producers call enqueue, which appends and wakes all
 * threads waiting on this monitor; consumers use dequeue or pollWait. All three methods lock this
 * instance, so head and tail change together. Block.isEnabled() decides whether pollWait removes a
 * node or only peeks at the head.
 */
package unnamed;

final class TaskQueue {

    /**
     * Head and tail are either both null (empty queue) or both set.
     */
    private PendingEvent head;

    private PendingEvent tail;

    private static final String[] messages;

    // decodes the string table used by this class
    static {
        // Fills messages with the texts used by the two exceptions enqueue throws.
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0017';
        int pos = -1;
        outer: while (true) {
            pos++;
            char[] chars = packed.substring(Math.min(pos, packed.length()), Math.min(pos + chunkLength, packed.length())).toCharArray();
            int index = 0;
            while (true) {
                if (chars.length <= index) {
                    decoded[count++] = new String(chars).intern();
                    if ((pos += chunkLength) < packedLength) {
                        chunkLength = packed.charAt(pos);
                        break;
                    }
                    break outer;
                }
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 51;
                        break;
                    case 1:
                        mask = 120;
                        break;
                    case 2:
                        mask = 87;
                        break;
                    case 3:
                        mask = 68;
                        break;
                    case 4:
                        mask = 96;
                        break;
                    case 5:
                        mask = 53;
                        break;
                    default:
                        mask = 25;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (73 ^ mask));
                index++;
            }
        }
        messages = decoded;
    }

    synchronized void enqueue(PendingEvent node) {
        if (node == null)
            throw new NullPointerException(messages[0]);
        if (tail != null) {
            tail.next = node;
            tail = node;
            notifyAll();
            return;
        }

        // an empty tail with a non-empty head is an inconsistent state
        if (head != null)
            throw new IllegalStateException(messages[1]);

        tail = node;
        head = node;

        notifyAll();
    }

    synchronized PendingEvent dequeue() {
        PendingEvent head = this.head;
        if (head == null)
            return null;
        // When advancing head empties the queue, tail is cleared too, so the next enqueue takes
        // the empty-queue branch instead of linking onto a removed node.
        this.head = this.head.next;
        if (this.head == null) {
            tail = null;
        }

        return head;
    }

    /**
     * With blocking enabled, this returns a queued node at once, or waits up to timeout
     * milliseconds (zero waits until notified) and then dequeues, which can still give null.
     * Otherwise it returns the head without removing it.
     */
    synchronized PendingEvent pollWait(int timeout) throws InterruptedException {
        if (Block.isEnabled()) {
            if (this.head != null)
                return dequeue();

            wait(timeout);

            return dequeue();
        }
        return this.head;
    }
}
