/*
 * Stores a byte fixed at construction and reports it as the priority of any Event subclass.
 */
package unnamed;

public abstract class ByteValueBase implements Event, Prioritized
{
    private final byte value;
    
    protected ByteValueBase(final byte value) {
        this.value = value;
    }
    
    @Override
    public byte getPriority() {
        return this.value;
    }
}
