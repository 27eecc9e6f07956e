/*
 * Holds a Handle given at construction, as a ToggleOption2 subtype.
 */
package unnamed;

public class ExHolder extends ToggleOption2
{
    private Handle handle;

    public ExHolder(Handle handle)
    {
        this.handle = handle;
    }
    
    public Handle getHandle()
    {
        return this.handle;
    }
}
