/*
 * Holds a setting whose value is an enum and caches every constant of that value's class so
 * getEnumConstant can find one by name. A static flag and a two-entry int table, set when the
 * class loads, decide through isOverridden whether a lookup skips the name match.
 */
package dortevex;

import java.util.function.Supplier;

public final class EnumSetting extends Setting
{
    private final Enum[] enumConstants;
    private static boolean globalFlag;
    private static int[] constants;
    
    public EnumSetting(final String s, final Enum enum1, final Supplier supplier) {
        super(s, enum1, supplier);
        this.enumConstants = (Enum[])this.getValue().getClass().getEnumConstants();
    }
    
    public EnumSetting(final String s, final Enum enum1) {
        // The supplier reads constants[1], which the static block sets to 1, so it always yields
        // true.
        super(s, enum1, () -> EnumSetting.constants[" ".length()] != 0);
        this.enumConstants = (Enum[])this.getValue().getClass().getEnumConstants();
    }
    
    @Override
    public Enum getValue() {
        return (Enum) super.getValue();
    }

    public Enum getEnumConstant(final String anObject) {
        // when overridden, the first constant is returned regardless of the name
        final boolean b = isOverridden();
        final Enum[] enumConstants = this.enumConstants;
        final int length = enumConstants.length;
        // The scan starts at constants[0], which is 0, so it covers the whole array; an empty
        // array, an unmatched name, or a null name gives null.
        int i = EnumSetting.constants[0];
        while (i < length) {
            final Enum enum1 = enumConstants[i];
            if (b) {
                return enum1;
            }
            if (enum1.name().equals(anObject)) {
                return enum1;
            }
            ++i;
            if (b) {
                return null;
            }
        }
        return null;
    }
    
    public final Enum[] getEnumConstants() {
        return this.enumConstants;
    }
    
    public static void setGlobalFlag(final boolean globalFlag) {
        EnumSetting.globalFlag = globalFlag;
    }
    
    public static boolean getGlobalFlag() {
        return EnumSetting.globalFlag;
    }
    
    /**
     * After class loading globalFlag is true, so this returns false; it returns true only after
     * setGlobalFlag(false).
     */
    public static boolean isOverridden() {
        final boolean globalFlag = getGlobalFlag();
        if (!globalFlag) {
            return EnumSetting.constants[" ".length()] != 0;
        }
        return EnumSetting.constants[0] != 0;
    }
    
    private static void initConstants() {
        (EnumSetting.constants = new int[2])[0] = 0;
        EnumSetting.constants[" ".length()] = " ".length();
    }
    
    static {
        initConstants();
        // globalFlag starts false, so loading the class sets it to true because constants[1] is 1.
        if (!getGlobalFlag()) {
            setGlobalFlag(EnumSetting.constants[" ".length()] != 0);
        }
    }
}
