// PooledIteratorImpl: the mod's own pooled iterator: it goes back to ObjectPool once it has given the list's last
// element.
package net;

import java.util.List;
import java.util.NoSuchElementException;

final class PooledIteratorImpl implements PooledIterator<Object> {
    private List<Object> list;
    private int index;

    @Override
    public void setList(List<Object> list) {
        this.list = list;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        if (list != null && index < list.size()) return true;
        if (list != null) ObjectPool.returnToPool(this);
        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(index++);
    }
}
