/*
 * Models a named option that holds a current value, a default value and a fixed, ordered list of
 * allowed values, and can move through that list forward, backward or by a 0..1 fraction. All
 * instances share one static `jx[]` context. Every method that reads it branches on whether it is
 * null, and the static initializer sets it to null, so the behaviour described below is the
 * null-context path. Text output (formatted label, title, tooltip, `toString`) takes its fixed
 * pieces from the `strings` table built in the static initializer. The enabled and visible flags
 * are plain state for callers.
 */
package net;

import java.util.Arrays;
import java.util.List;

import net.minecraft.jx;
import net.minecraft.r_;

public abstract class CycleOption
{
    private String name;
    private String label;
    private String currentValue;
    /**
     * The ordered allowed values. A value's index in this array drives `nextValue`,
     * `previousValue`, `getProgress` and `setProgress`.
     */
    private String[] values;
    private String defaultValue;
    /**
     * Stays null until the constructor or `addExtraValues` stores something, so callers of
     * `getExtraValues` must handle null.
     */
    private String[] extraValues;
    private boolean enabled;
    private boolean visible;
    public static String DEFAULT_SEPARATOR;
    public static String TYPE_MARKER;
    public static String KEY_PREFIX;
    /**
     * Static and shared by every instance. Only `setContext` and the static initializer assign it.
     */
    private static jx[] context;
    /**
     * Eleven entries filled by the static initializer. Entries 1, 3 and 5 are copied to the public
     * constants, and the rest are used as fixed text in the label, title, tooltip and `toString`
     * output.
     */
    private static String[] strings;

    /**
     * With a null context, the default value is stored, and `hookableValue` becomes a one-element
     * extra-values array only when it is non-null. Otherwise the extra values stay null. New
     * options start enabled and visible.
     */
    public CycleOption(String name, String label, String currentValue, String[] values, String defaultValue, String hookableValue)
    {
        jx[] ctx = getContext();

        try
        {
            this.extraValues = null;
            this.enabled = true;
            this.visible = true;
            this.name = name;
            this.label = label;
            this.currentValue = currentValue;
            this.values = values;

            if (ctx != null)
            {
                this.extraValues = new String[] {hookableValue};
            }
            else
            {
                this.defaultValue = defaultValue;

                if (hookableValue != null)
                {
                    this.extraValues = new String[] {hookableValue};
                }
            }

            if (ctx != null)
            {
                jx.b(new jx[5]);
            }
        }
        catch (DorroNex.WrappedException wrappedexception)
        {
            // `handleException` returns its argument unchanged, so the same wrapped exception
            // propagates.
            throw handleException(wrappedexception);
        }
    }

    public String getName()
    {
        return this.name;
    }

    public String getLabel()
    {
        return this.label;
    }

    public String getFormattedLabel()
    {
        String s = r_.i(this.label);
        String s1 = StringUtil.d(s, strings[9]);
        return Buffers.b(strings[7] + this.getName() + strings[2], s1);
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getCurrentValue()
    {
        return this.currentValue;
    }

    /**
     * Accepts only a member of `values`. For example, with `{"a","b","c"}`, `"b"` gives index 1,
     * becomes current and returns true, while `"z"` gives -1, returns false and leaves the current
     * value unchanged.
     */
    public boolean selectValue(String value)
    {
        jx[] ctx = getContext();
        int i = indexOf(value, this.values);

        if (ctx != null)
        {
            return (i & 1) != 0;
        }

        if (i >= 0)
        {
            this.currentValue = value;
            return true;
        }

        return false;
    }

    public String getDefaultValue()
    {
        return this.defaultValue;
    }

    public void resetToDefault()
    {
        this.currentValue = this.defaultValue;
    }

    /**
     * Wraps at the end: at index 2 of 3, (2+1)%3 = 0, so the first value is chosen. If the current
     * value is not in the list (for example after resetting to a default that is not listed),
     * nothing changes.
     */
    public void nextValue()
    {
        jx[] ctx = getContext();
        int i = indexOf(this.currentValue, this.values);

        if (ctx != null)
        {
            this.currentValue = this.values[i];
            return;
        }
        else if (i < 0)
        {
            return;
        }

        int j = (i + 1) % this.values.length;
        this.currentValue = this.values[j];
    }

    public void previousValue()
    {
        jx[] ctx = getContext();
        int i = indexOf(this.currentValue, this.values);

        if (ctx != null)
        {
            this.currentValue = this.values[i];
            return;
        }
        else if (i < 0)
        {
            return;
        }

        // Adding the length before the modulo keeps the index non-negative: at index 0 of 3,
        // (0-1+3)%3 = 2, which wraps to the last value.
        int j = (i - 1 + this.values.length) % this.values.length;
        this.currentValue = this.values[j];
    }

    /**
     * Linear scan that returns the index of the first element equal to `value` by `equals`, or -1.
     * An empty array returns -1, and a null element in the array throws on `equals`. The
     * `checkBounds` flag alternates between the bounds test and the comparison.
     */
    private static int indexOf(String value, String[] values)
    {
        jx[] ctx = getContext();
        boolean checkBounds = ctx == null;
        int i = 0;

        while (true)
        {
            if (checkBounds)
            {
                if (i >= values.length)
                {
                    return -1;
                }

                checkBounds = false;
                continue;
            }

            boolean found = values[i].equals(value);

            if (ctx != null)
            {
                return found ? 1 : 0;
            }

            if (found)
            {
                return i;
            }

            ++i;
            checkBounds = true;
        }
    }

    public String[] getExtraValues()
    {
        return this.extraValues;
    }

    /**
     * Appends each entry of `strs` that was not among the extra values at the start of the call.
     * `list` is built once from the array present before the loop, so values added during this
     * call are not in it.
     */
    public void addExtraValues(String[] strs)
    {
        jx[] ctx = getContext();
        List list = Arrays.asList(this.extraValues != null ? this.extraValues : new String[0]);
        boolean flag = ctx == null;
        int i = 0;

        while (true)
        {
            if (!flag)
            {
                String s = strs[i];

                if (!list.contains(s))
                {
                    // With no extra values yet, a one-element array is created. Otherwise the
                    // existing array and the new string are passed to `r_.a` and its result is
                    // stored.
                    this.extraValues = this.extraValues != null ? (String[])r_.a((Object[])this.extraValues, (Object)s) : new String[] {s};
                }

                ++i;
                flag = true;
                continue;
            }

            if (i < strs.length)
            {
                flag = false;
                continue;
            }

            break;
        }
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isChanged()
    {
        jx[] ctx = getContext();
        boolean flag = r_.a((Object)this.currentValue, (Object)this.defaultValue);

        if (ctx != null)
        {
            return flag;
        }

        return !flag;
    }

    public boolean isVisible()
    {
        return this.visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public boolean containsValue(String value)
    {
        jx[] ctx = getContext();
        int i = indexOf(value, this.values);

        if (ctx != null)
        {
            return (i & 1) != 0;
        }

        return i >= 0;
    }

    public String getTitle()
    {
        return Buffers.b(strings[4] + this.name, this.name);
    }

    public String getTooltip(String message)
    {
        return Buffers.b(strings[6] + this.name + "" + message, message);
    }

    /**
     * Overridable defaults: the base option gives an empty hint, allows and excludes nothing, is
     * not read-only and has no description.
     */
    public String getHint(String hint)
    {
        return "";
    }

    public boolean isAllowed(String value)
    {
        return false;
    }

    public boolean isReadOnly()
    {
        return false;
    }

    public boolean isExcluded(String value)
    {
        return false;
    }

    public String getDescription()
    {
        return null;
    }

    /**
     * Returns a copy, so callers cannot reorder or replace the option's own values.
     */
    public String[] getValues()
    {
        return this.values.clone();
    }

    /**
     * Current index as a fraction of the last index: with 5 values and the current value at index
     * 2, the result is 2/4 = 0.5. A list of one or zero values returns 0 instead of dividing by
     * zero. An unlisted current value also returns 0.
     */
    public float getProgress()
    {
        jx[] ctx = getContext();
        int i = this.values.length;

        if (ctx != null)
        {
            if (i >= 0)
            {
                return 1.0F * (float)i / ((float)this.values.length - 1.0F);
            }

            return 0.0F;
        }

        if (i > 1)
        {
            i = indexOf(this.currentValue, this.values);

            if (i < 0)
            {
                return 0.0F;
            }

            return 1.0F * (float)i / ((float)this.values.length - 1.0F);
        }
        else
        {
            return 0.0F;
        }
    }

    /**
     * The result of `r_.a` with bounds 0 and 1 is scaled by length-1 and rounded to the nearest
     * index. For example, a result of 0.6 with 5 values gives round(2.4) = 2. With one or zero
     * values the current value is left unchanged.
     */
    public void setProgress(float progress)
    {
        jx[] ctx = getContext();

        if (ctx != null)
        {
            this.currentValue = this.values[this.values.length];
            return;
        }

        if (this.values.length > 1)
        {
            int j = Math.round(r_.a(progress, 0.0F, 1.0F) * ((float)this.values.length - 1.0F));
            this.currentValue = this.values[j];
        }
    }

    public String toString()
    {
        return this.name + strings[10] + this.currentValue + strings[0] + this.defaultValue + strings[8] + r_.a(this.extraValues);
    }

    /**
     * Static, so it switches the branch taken by every instance at once.
     */
    public static void setContext(jx[] contextValue)
    {
        context = contextValue;
    }

    public static jx[] getContext()
    {
        return context;
    }

    private static DorroNex.WrappedException handleException(DorroNex.WrappedException exception)
    {
        return exception;
    }

    // Decodes the class's string table in chunks from two encoded blobs.
    static
    {
        // Pre-filling the table and constants with empty strings keeps them non-null before the
        // loop assigns anything.
        String[] decoded = new String[11]; java.util.Arrays.fill(decoded, ""); strings = decoded; KEY_PREFIX = DEFAULT_SEPARATOR = TYPE_MARKER = "";
        int count = 0;
        String s = "";
        int length = "".length();
        char chunkLength = 16;
        // Clears the shared context so instance methods take their null-context branch.
        setContext((jx[])null);
        int pos = -1;

        outer:
        while (length > 0)
        {
            int key = 78;
            ++pos;
            String chunk = s.substring(pos, pos + chunkLength);
            int stage = -1;

            while (true)
            {
                char[] chars = chunk.toCharArray();

                for (int n = 0; n < chars.length; ++n)
                {
                    int mask;

                    switch (n % 7)
                    {
                        case 0:
                            mask = 8;
                            break;

                        case 1:
                            mask = 2;
                            break;

                        case 2:
                            mask = 108;
                            break;

                        case 3:
                            mask = 99;
                            break;

                        case 4:
                            mask = 37;
                            break;

                        case 5:
                            mask = 91;
                            break;

                        default:
                            mask = 8;
                    }

                    // Each character is XORed with the stage key and a mask chosen by its position
                    // modulo 7.
                    chars[n] = (char)(chars[n] ^ key ^ mask);
                }

                String value = (new String(chars)).intern();

                switch (stage)
                {
                    case 0:
                        decoded[count++] = value;
                        pos += chunkLength;

                        if (pos < length)
                        {
                            // The character after a chunk gives the length of the next chunk.
                            chunkLength = s.charAt(pos);
                            break;
                        }

                        // After the last chunk of the second stage, the table is published and
                        // three entries are copied to the public constants.
                        strings = decoded;
                        KEY_PREFIX = strings[5];
                        DEFAULT_SEPARATOR = strings[1];
                        TYPE_MARKER = strings[3];
                        break outer;

                    default:
                        decoded[count++] = value;
                        pos += chunkLength;

                        if (pos < length)
                        {
                            chunkLength = s.charAt(pos);
                            continue outer;
                        }

                        // When the first source runs out, decoding moves to the second source with
                        // chunk length 2, and the loop below then uses key 103.
                        s = "";
                        length = "".length();
                        chunkLength = 2;
                        pos = -1;
                        break;
                }

                key = 103;
                ++pos;
                chunk = s.substring(pos, pos + chunkLength);
                stage = 0;
            }
        }
    }
}
