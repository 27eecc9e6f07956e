/*
 * Pairs a replaceable pt value with a boolean flag that is fixed at construction, as a
 * ToggleOption2 subtype.
 */
package unnamed;

import net.minecraft.pt;

public class FlaggedValue extends ToggleOption2
{
    private boolean flag;
    private pt value;

    public FlaggedValue(pt value, boolean flag)
    {
        this.value = value;
        this.flag = flag;
    }

    public pt getValue()
    {
        return this.value;
    }

    public boolean isFlag()
    {
        return this.flag;
    }

    public void setValue(pt value)
    {
        this.value = value;
    }
}
