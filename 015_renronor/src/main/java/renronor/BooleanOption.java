/*
 * Holds a named on/off setting whose single flag is read by both isActive and isEnabled, flipped
 * by toggle or set directly; getName returns the constructor name.
 */
package renronor;

public class BooleanOption extends Setting
{


    public BooleanOption(String s, boolean flag)
    {
        super(s);
        name = s;
        enabled = flag;
    }

    private String name;

    private boolean enabled;

    public boolean isActive()
    {
        return enabled;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void toggle()
    {
        enabled = !enabled;
    }

    public void setEnabled(boolean f)
    {
        enabled = f;
    }
}
