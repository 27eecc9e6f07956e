/*
 * A setting that cycles among five string values, starting at the first, which is also the name
 * passed to Setting. getName reports the current value rather than a fixed name, and each cycle
 * also flips the separate enabled flag.
 */
package renronor;

public class ModeOption extends Setting
{


    public ModeOption(String s, String s1, String s2, String s3, String s4, boolean flag,
                      String s5)
    {
        super(s);
        firstValue = s;
        secondValue = s1;
        thirdValue = s2;
        fourthValue = s3;
        fifthValue = s4;
        currentValue = s;
        enabled = flag;
        description = s5;
    }

    private String firstValue;

    private String secondValue;

    private String thirdValue;

    private String fourthValue;

    private String fifthValue;

    private String currentValue;

    private String description;

    private boolean enabled;

    public void setValue(String s)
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

    /**
     * Matching ignores case and checks the values in order; when Timer.secondaryState gives zero
     * it advances one step, so for A, B, C, D, E the value C becomes D and E wraps to A. If two
     * values are equal the earlier match wins, and a value set through setValue that matches none
     * is left as is while enabled still flips.
     */
    public void cycle()
    {
        int i = Timer.secondaryState();
        enabled = !enabled;
        if (currentValue.equalsIgnoreCase(firstValue))
        {
            currentValue = secondValue;
            if (i == 0)
            {
                return;
            }
        }
        if (currentValue.equalsIgnoreCase(secondValue))
        {
            currentValue = thirdValue;
            if (i == 0)
            {
                return;
            }
        }
        if (currentValue.equalsIgnoreCase(thirdValue))
        {
            currentValue = fourthValue;
            if (i == 0)
            {
                return;
            }
        }
        if (currentValue.equalsIgnoreCase(fourthValue))
        {
            currentValue = fifthValue;
            if (i == 0)
            {
                return;
            }
        }
        if (currentValue.equalsIgnoreCase(fifthValue))
        {
            currentValue = firstValue;
        }
    }

    public void setEnabled(boolean f)
    {
        enabled = f;
    }
}
