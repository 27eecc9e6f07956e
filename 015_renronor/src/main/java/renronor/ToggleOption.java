/*
 * A two-valued setting that starts at its first value, reports the current value as its name, and
 * flips a separate enabled flag on each toggle.
 */
package renronor;

public class ToggleOption extends Setting
{


    public ToggleOption(String s, String s1, boolean flag, String s2)
    {
        super(s);
        firstValue = s;
        secondValue = s1;
        currentValue = s;
        enabled = flag;
        description = s2;
    }

    private String firstValue;

    private String secondValue;

    private String currentValue;

    private String description;

    private boolean enabled;

    public void setCurrentValue(String s)
    {
        currentValue = s;
    }

    @Override
    public String getName()
    {
        return currentValue;
    }

    public String getDescription()
    {
        return description;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void toggle()
    {
        // Comparison here is case-sensitive. From firstValue the value moves to secondValue and,
        // when Timer.primaryState gives non-zero, stays there; any other current value, including
        // one set by setCurrentValue, resets to firstValue.
        int i = Timer.primaryState();
        enabled = !enabled;
        if (currentValue.equals(firstValue))
        {
            currentValue = secondValue;
            if (i != 0)
            {
                return;
            }
        }
        currentValue = firstValue;
    }

    public void setEnabled(boolean f)
    {
        enabled = f;
    }
}
