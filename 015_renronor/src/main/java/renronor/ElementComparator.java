/*
 * Orders CustomTextureConfig entries for the id rows that ElementOverlayLoader builds: smaller
 * offset first, then larger delay, then basePath, then name.
 */
package renronor;

import java.util.Comparator;

class ElementComparator implements Comparator
{
    @Override
    public int compare(Object a, Object b)
    {
        CustomTextureConfig customtextureconfig = (CustomTextureConfig)a;
        CustomTextureConfig customtextureconfig1 = (CustomTextureConfig)b;
        // Example: offsets 2 and 5 give -3, so offset 2 sorts first; with equal offsets, delays 1
        // and 4 give 3, so delay 4 sorts first.
        return customtextureconfig.offset != customtextureconfig1.offset ? customtextureconfig.offset - customtextureconfig1.offset : (customtextureconfig.delay != customtextureconfig1.delay ? customtextureconfig1.delay - customtextureconfig.delay : (!customtextureconfig.basePath.equals(customtextureconfig1.basePath) ? customtextureconfig.basePath.compareTo(customtextureconfig1.basePath) : customtextureconfig.name.compareTo(customtextureconfig1.name)));
    }
}
