package unnamed;

import java.util.Vector;

/**
 * This class implements a simple thread-safe queue of
 * objects; objects are enqueued and dequeued in a FIFO
 * manner.
 *
 * If no data is available, the take() method of this
 * class blocks until some data becomes available.
 *
 */
public class MessageQueue
{ private Vector<Object> items;
  private static final String errorMessage;

  // the message is stored XOR-encoded
  static
  { char[] chars = "".toCharArray();
    int position = 0;
    while (position < chars.length)
    { int key;
      switch (position % 5)
      { case 0:
          key = 6;
          break;
        case 1:
          key = 36;
          break;
        case 2:
          key = 28;
          break;
        case 3:
          key = 52;
          break;
        default:
          key = 80;
          break;
      }
      chars[position] = (char) (chars[position] ^ key);
      position++;
    }
    errorMessage = new String(chars).intern();
  }

  /**
   * Creates an empty queue data object.
   */
  public MessageQueue ()
  { items = new Vector<Object>();
  }

  /**
   * Enqueues a piece of data in this queue.
   */
  public void enqueue(Object obj)
  { synchronized (items)
    { // insert data at end of vector
      items.addElement(obj);
      items.notify();
    }
  }

  /**
   * Pushes a piece of data at the head of this queue.
   */
  public void push(Object obj)
  { synchronized (items)
    { // insert data at the beginning of vector
      items.insertElementAt(obj, 0);
      items.notify();
    }
  }

  /**
   * Retrieves a piece of data from the head of this queue,
   * if any has been enqueued. Otherwise the method blocks
   * until some data is available.
   * 
   * @return the data at the head of the queue, or null if
   * an interrupt was posted.
   */
  public Object take()
  { synchronized (items)
    { while (items.size() == 0)
      { try
        { items.wait(); 
        } catch (InterruptedException ie)
        { return null; }
      }

      try
      { Object obj = items.firstElement();
        items.removeElementAt(0); 

        return obj;
      } catch (ArrayIndexOutOfBoundsException e)
      { throw new java.lang.InternalError(errorMessage); }
    }
  }

  /**
   * Returns true if this queue contains at least one piece of data, and
   * false otherwise.
   */
  public boolean hasMessages()
  { return size() != 0; }

  /**
   * Empties this queue.
   */
  public void clear()
  { synchronized (items)
    { items.removeAllElements(); }
  }

  /**
   * Returns the number of objects
   * currently held in the queue data object.
   */
  public int size()
  { return items.size(); }
}
