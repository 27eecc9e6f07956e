/*
 * A lookup table from RenderType ordinals to 1-4 for OPAQUE, NORMAL, LEAVES and GRASS; every other
 * constant maps to 0, the int array default. Each assignment has its own try, so a constant absent
 * at run time leaves its slot 0 rather than failing class initialisation.
 */
package unnamed;

class RenderTypeMap {
    static final int[] renderTypeIndex = new int[RenderType.values().length];

    static {
        try {
            renderTypeIndex[RenderType.OPAQUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            renderTypeIndex[RenderType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            renderTypeIndex[RenderType.LEAVES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            renderTypeIndex[RenderType.GRASS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
            ;
        }

    }
}
