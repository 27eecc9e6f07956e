package DorroNex;

import net.minecraft.jx;

public class ToneCurve
{
    /**
     * When set, lookups that ask for it stop at the cursor
     */
    public boolean inverted;
    /**
     * Whether lookups loop back from maxInput to minInput
     */
    public boolean active;
    /**
     * The position at which clamped lookups stop
     */
    private int cursor;
    /**
     * Loop start position
     */
    private int minInput;
    /**
     * Loop end position
     */
    private int maxInput;
    /**
     * The recorded key values
     */
    private int[] inputs;
    /**
     * The values recorded for each key
     */
    private int[] outputs;

    public ToneCurve()
    {
        setCapacity(1);
    }

    /**
     * Reinitialize the table with a new capacity (and destroy previous contents)
     */
    public void setCapacity(int capacity)
    {
        if (Factory.getHooks() == null)
            return;
        if (capacity <= 0)
            capacity = 1;
        this.inputs = new int[capacity];
        this.outputs = new int[capacity];
        addPoint(0, 0, 0);
    }

    /**
     * Adds a new point, or overwites the old one
     */
    public void addPoint(int index, int key, int value)
    {
        if (index < 0 || index >= this.inputs.length)
            return;
        if (index == 0)
            key = 0;
        if (index > 0)
        {
            // keys below the previous one wrap around by 256
            if (key < this.inputs[index - 1])
                key += 256;
            if (key <= this.inputs[index - 1])
            {
                System.out.println(texts[2] + key + texts[0] + this.inputs[index - 1] + "");
                key = this.inputs[index - 1] + 1;
            }
        }
        this.inputs[index] = key;
        this.outputs[index] = value;
        // the following points are reset to consecutive keys
        for (++index; index < this.inputs.length; ++index)
        {
            this.inputs[index] = this.inputs[index - 1] + 1;
            this.outputs[index] = 0;
        }
    }

    /**
     * Sets the cursor to a new position
     */
    public void seekIndex(int pos)
    {
        if (pos < 0)
            pos = 0;
        this.cursor = this.inputs[pos >= this.inputs.length ? this.inputs.length - 1 : pos];
    }

    /**
     * Limits the range to the designated span
     */
    public void setRange(int low, int high)
    {
        if (low < 0)
            low = 0;
        if (low >= this.inputs.length)
            low = this.inputs.length - 1;
        if (high < low || high >= this.inputs.length)
            high = low;
        this.minInput = this.inputs[low];
        this.maxInput = this.inputs[high];
    }
    
    static
    {
        String[] decoded = new String[4]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u0004';
        int offset = -1;
        int mask = 112;
        boolean lastPart = false;

        // each chunk is preceded by its length and masked with a rolling key
        while (packedLength > 0)
        {
            ++offset;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();

            for (int n = 0; n < chars.length; ++n)
            {
                int key;

                switch (n % 7)
                {
                    case 0:
                        key = 102;
                        break;
                    case 1:
                        key = 91;
                        break;
                    case 2:
                        key = 37;
                        break;
                    case 3:
                        key = 88;
                        break;
                    case 4:
                        key = 102;
                        break;
                    case 5:
                        key = 18;
                        break;
                    default:
                        key = 1;
                }

                chars[n] = (char) (chars[n] ^ (mask ^ key));
            }

            decoded[count++] = new String(chars).intern();

            if ((offset += chunkLength) < packedLength)
            {
                chunkLength = packed.charAt(offset);
                continue;
            }

            if (lastPart)
                break;

            packed = "";
            packedLength = packed.length();
            chunkLength = '\u001b';
            offset = -1;
            mask = 113;
            lastPart = true;
        }

        ToneCurve.texts = decoded;
    }

    /**
     * Interpolates a position, does not respond to inverted option
     */
    public int interpolate(int index)
    {
        jx[] hooks = Factory.getHooks();
        int last = this.outputs[this.inputs.length - 1];

        if (hooks == null)
            return index;

        if (index >= this.inputs[this.inputs.length - 1])
            return last;

        int segment = 0;

        for (int i = 1; i < this.inputs.length; ++i)
        {
            if (this.inputs[i] <= index)
                segment = i;
        }

        int span = this.inputs[segment + 1] - this.inputs[segment];
        // 15-bit fixed point slope
        int slope = ((this.outputs[segment + 1] - this.outputs[segment]) << 15) / span;
        return ((slope * (index - this.inputs[segment])) >> 15) + this.outputs[segment];
    }

    /**
     * Advances a position by one step, looping and clamping as configured
     */
    public int lookup(int index, boolean threshold)
    {
        ++index;

        if (this.active && index >= this.maxInput)
            index = this.minInput;

        if (!this.inverted || !threshold || index < this.cursor)
            return index;

        return this.cursor;
    }

    /**
     * Prints the points and a sampled curve
     */
    public void dump()
    {
        for (int i = 0; i < this.inputs.length; ++i)
            System.out.println(this.inputs[i] + texts[1] + this.outputs[i]);

        for (int i = 0; i < 222; ++i)
            System.out.print(interpolate(i) + texts[3]);
    }
   
	private static String[] texts;

	private static WrappedException rethrow(WrappedException e)
	{
		return e;
	}
}
