/*
 * Iterator whose source list can be replaced through setList.
 */
package net;

import java.util.Iterator;
import java.util.List;

public interface ListBackedIterator extends Iterator
{
    void setList(List list);
}
