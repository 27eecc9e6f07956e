// ArrayHelper: the mod's own array helpers of its config class (002's ArrayUtil), under the name IdValues and RangeSet call.
package net.minecraft;

public class ArrayHelper extends ArrayUtil {
}
