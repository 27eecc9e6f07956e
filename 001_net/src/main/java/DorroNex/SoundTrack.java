/*
 * Holds a song's data as four tables (int samples, an order list of pattern indices, pattern slots
 * and instrument slots), plus public playback settings. Reads go through bounds-checked getters
 * that fall back to 128 for samples, or to per-track default pattern and instrument objects. While
 * hooks is set, the pattern and instrument lookups therefore never return null. Writes outside a
 * table are dropped. Resizing replaces a table with a fresh empty one, so existing entries are not
 * kept. A static hooks array, set at class load, gates every method: the checks above apply only
 * while it is non-null.
 */
package DorroNex;

import net.minecraft.jx;

public class SoundTrack
{
    /**
     * One int per sample. resizeSamples raises counts below 1 to 1, so the table keeps at least
     * one entry.
     */
    private int[] sampleData;
    /**
     * Each entry is a pattern index that getOrderPattern resolves through findPattern.
     */
    private int[] orderTable;
    private SampleSlot[] patternSlots;
    private CurveSettings[] instrumentSlots;

    /**
     * Returned by the pattern lookups in place of an empty slot or a bad index, so callers need no
     * null check.
     */
    private SampleSlot defaultPattern;
    private CurveSettings defaultInstrument;

    private static final String defaultName = "";

    public String name = defaultName;

    public boolean looped;
    public boolean paused;

    public int length;
    public int speed;
    public int tempo;

    public int loopStart;
    public int loopEnd;

    /**
     * Static initializers run in textual order, so this runs before hooks is declared at the end
     * of the class. That declaration has no initializer, so the four-element array stays in place.
     */
    static
    {
        if(getHooks() == null)
            setHooks(new jx[4]);
    }

    /**
     * Starts with one zero sample, one order entry pointing at pattern 0, and no patterns or
     * instruments. With no patterns, getOrderPattern(0) yields the default pattern.
     */
    public SoundTrack()
    {
        this.resizeSamples(1);
        this.resizeOrders(1);
        this.resizePatterns(0);
        this.resizeInstruments(0);

        this.defaultPattern = new SampleSlot();
        this.defaultInstrument = new CurveSettings();
    }

    public int getSampleCount()
    {
        return sampleData.length;
    }

    // Note: New buffer is zeroed
    public void resizeSamples(int sampleCount)
    {
        if(hooks == null)
            return;

        if(sampleCount < 1)
            sampleCount = 1;
        sampleData = new int[sampleCount];
    }

    // Out-of-range indices read as 128
    public int getSample(int index)
    {
        // With hooks unset, the index itself is returned rather than a stored value.
        if(hooks == null)
            return index;

        if(index < 0)
            return 128;
        if(index >= sampleData.length)
            return 128;

        return sampleData[index];
    }

    public void setSample(int index, int value)
    {
        // Negative indices are dropped only while hooks is set. An index at or past the end is
        // dropped in every case, so the table never grows here.
        if(hooks != null && index < 0)
            return;
        if(index >= sampleData.length)
            return;

        sampleData[index] = value;
    }

    public int getOrderCount()
    {
        return orderTable.length;
    }

    // Note: New entries are zeroed
    public void resizeOrders(int orderCount)
    {
        if(hooks == null)
            return;

        // A negative count becomes an empty table, whereas samples keep at least one entry.
        if(orderCount < 0)
            orderCount = 0;
        orderTable = new int[orderCount];
    }

    public void setOrder(int index, int patternIndex)
    {
        if(hooks != null && index < 0)
            return;
        if(index >= orderTable.length)
            return;

        orderTable[index] = patternIndex;
    }

    public int getPatternCount()
    {
        return patternSlots.length;
    }

    public void resizePatterns(int patternCount)
    {
        if(hooks == null)
            return;

        if(patternCount < 0)
            patternCount = 0;
        patternSlots = new SampleSlot[patternCount];
    }

    // An out-of-range order index returns the default pattern
    public SampleSlot getOrderPattern(int orderIndex)
    {
        if(hooks != null && orderIndex < 0)
            return this.defaultPattern;
        // Two-step lookup: the order entry gives a pattern index. For example, with orderTable =
        // {2} and three patterns, order 0 resolves to patternSlots[2], and order 1 is past the end
        // and yields the default.
        if(orderIndex < orderTable.length)
            return findPattern(orderTable[orderIndex]);
        else
            return this.defaultPattern;
    }

    // Missing or out-of-range patterns fall back to the default pattern
    public SampleSlot findPattern(int index)
    {
        SampleSlot result = null;

        if(hooks == null || index >= 0)
        {
            // A slot holding null is treated the same as an out-of-range index.
            if(index < patternSlots.length)
                result = patternSlots[index];
        }

        if(hooks == null)
            return result;

        if(result != null)
            return result;
        else
            return this.defaultPattern;
    }

    public void setPattern(int index, SampleSlot slot)
    {
        if(hooks != null && index < 0)
            return;
        if(index >= patternSlots.length)
            return;

        patternSlots[index] = slot;
    }

    public int getInstrumentCount()
    {
        return instrumentSlots.length;
    }

    public void resizeInstruments(int instrumentCount)
    {
        if(hooks == null)
            return;

        if(instrumentCount < 0)
            instrumentCount = 0;
        instrumentSlots = new CurveSettings[instrumentCount];
    }

    // Instruments are 1-based; missing ones fall back to the default instrument
    public CurveSettings getInstrument(int index)
    {
        CurveSettings result = null;

        // Index 1 maps to instrumentSlots[0]. With three instruments, index 3 reads slot 2, and
        // index 4 or 0 falls through to the default.
        if(hooks == null || index > 0)
        {
            if(index <= instrumentSlots.length)
                result = instrumentSlots[index - 1];
        }

        if(hooks == null)
            return result;

        if(result != null)
            return result;
        else
            return defaultInstrument;
    }

    public void setInstrument(int index, CurveSettings instrument)
    {
        if(hooks != null && index <= 0)
            return;
        // Same 1-based mapping as getInstrument; indices past the count are ignored.
        if(index <= instrumentSlots.length)
            instrumentSlots[index - 1] = instrument;
    }

    /**
     * Replaces the gate shared by every instance; passing null switches every method to its
     * branches for an unset hooks.
     */
    public static void setHooks(jx[] hooks)
    {
        SoundTrack.hooks = hooks;
    }

    public static jx[] getHooks()
    {
        return SoundTrack.hooks;
    }

    private static jx[] hooks;
}
