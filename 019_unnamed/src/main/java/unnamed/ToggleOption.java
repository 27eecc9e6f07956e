/*
 * Holds a Boolean setting paired with a BooleanOption handler; it can be parsed from a string
 * through BooleanFlagRegistry, flipped, or set directly.
 */
package unnamed;

import net.minecraft.rU;

public class ToggleOption extends Setting<Boolean>
{
    private BooleanOption handler;

    public ToggleOption(String flag, Boolean participle, BooleanOption handler)
    {
        super(flag, participle);

        this.handler = handler;
    }

    public BooleanOption getHandler()
    {return handler;}

    @Override
    public void setFromString(String value)
    {BooleanFlagRegistry.getFlag(value).ifPresent(this::assign);}

    public void toggle()
    {
        // Read before flipping, so the ready state reflects the state before this toggle.
        boolean uninitialized = Setting.isUninitialized();

        value = !value;

        // The ready state changes only when rU.af() returns null.
        if (rU.af() == null)
            Setting.setReady(!uninitialized);
    }

    public boolean isEnabled()
    {return value.booleanValue();}

    public void setValue(boolean value)
    {this.value = value;}

    private void assign(Boolean value)
    {this.value = value;}
}
