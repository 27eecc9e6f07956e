package DorroNex;

public class CurveSettings
{
    public String label;
    public int minLevel;
    public int maxLevel;
    public int rate;
    public int count;
    public boolean looped;
    public boolean muted;
    public int mode;
    /**
     * Primary curve
     */
    private ToneCurve primary;
    /**
     * Secondary curve
     */
    private ToneCurve secondary;
    /**
     * Slot number assigned to each entry
     */
    private int[] values;
    private CurveSlot[] slots;

    public CurveSettings()
    {
        this.label = "";
        this.setPrimary(new ToneCurve());
        this.setSecondary(new ToneCurve());
        this.values = new int[96];
        this.setSlotCount(1);
    }

    /**
     * Returns the primary curve
     */
    public ToneCurve getPrimary()
    {
        return this.primary;
    }

    /**
     * Sets the primary curve
     */
    public void setPrimary(ToneCurve toneCurve)
    {
        if (toneCurve != null)
        {
            this.primary = toneCurve;
        }

        return;
    }

    /**
     * Returns the secondary curve
     */
    public ToneCurve getSecondary()
    {
        return this.secondary;
    }

    /**
     * Sets the secondary curve
     */
    public void setSecondary(ToneCurve toneCurve)
    {
        if (toneCurve != null)
        {
            this.secondary = toneCurve;
        }

        return;
    }

    /**
     * Returns the slot assigned to the given entry (entries start at 1)
     */
    public CurveSlot findSlot(int index)
    {
        int slotIndex = 0;

        if (index > 0 && index <= this.values.length)
            slotIndex = this.values[index - 1];

        return this.getSlot(slotIndex);
    }

    /**
     * Sets a value to the specified position
     */
    public void setValue(int index, int value)
    {
        if (index > 0 && index <= this.values.length)
            this.values[index - 1] = value;

        return;
    }

    /**
     * Returns the slot count
     */
    public int slotCount()
    {
        return this.slots.length;
    }

    /**
     * Recreates the slot table with the given size
     */
    public void setSlotCount(int value)
    {
        if (Factory.getHooks() == null)
            return;

        if (value < 1)
        {
            value = 1;
        }

        this.slots = new CurveSlot[value];
        this.setSlot(0, (CurveSlot)null);
        return;
    }

    /**
     * Returns a slot, falling back to the first one
     */
    public CurveSlot getSlot(int index)
    {
        CurveSlot slot = null;

        if (index >= 0 && index < this.slots.length)
        {
            slot = this.slots[index];
        }

        if (slot == null)
        {
            slot = this.slots[0];
        }

        return slot;
    }

    /**
     * Sets a slot, making sure the first one exists
     */
    public void setSlot(int index, CurveSlot slot)
    {
        if (index >= 0 && index < this.slots.length)
        {
            this.slots[index] = slot;
        }

        if (this.slots[0] != null)
        {
            return;
        }

        this.slots[0] = new CurveSlot();
    }

    private static WrappedException rethrow(WrappedException e)
    {
        return e;
    }
}
