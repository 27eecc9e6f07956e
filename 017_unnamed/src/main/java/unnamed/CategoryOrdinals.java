package unnamed;

class CategoryOrdinals {

    static final int[] ordinals = new int[ModuleCategory.values().length];

    static {
        try {
            ordinals[ModuleCategory.COMBAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModuleCategory.MOVEMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModuleCategory.VISUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModuleCategory.PLAYER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
