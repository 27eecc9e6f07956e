// ArrayHelper: the mod's own config class (ArrayUtil, r_) under the name IdValues and RangeSet call for its array helpers.
package net.minecraft;

public class ArrayHelper extends ArrayUtil {
}
