/*
 * Maps each Category constant's ordinal to a fixed switch number, COMBAT 1 through PLAYER 4, with
 * 0 for any other; each store is wrapped so that a constant missing at run time is skipped rather
 * than failing class load.
 */
package unnamed;

class CategoryOrdinals {

    static final int[] ordinals = new int[Category.values().length];

    static {
        try {
            ordinals[Category.COMBAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Category.MOVEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Category.VISUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Category.PLAYER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
