package unnamed;

/**
 * Declares a single untyped value that can be read and replaced.
 */
public interface ValueHolder
{

    public abstract Object getValue();

    public abstract void setValue(Object obj);
}
