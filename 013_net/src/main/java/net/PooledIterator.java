// PooledIterator: the mod's own reusable iterator over a list, which ObjectPool hands out and takes back.
package net;

import java.util.Iterator;
import java.util.List;

public interface PooledIterator<T> extends Iterator<T> {
    void setList(List<T> list);
}
