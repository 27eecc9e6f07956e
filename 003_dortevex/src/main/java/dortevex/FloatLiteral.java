package dortevex;

import net.minecraft.t_;

/**
 * The tab GUI's default look: rows scroll at speed 1, in the click GUI's accent colour. Its entity
 * array is the obfuscator's state slot, as Setting's.
 */
public class FloatLiteral extends Style {
    private static t_[] entities;

    public FloatLiteral() {
        super(1.0F);
    }

    /** The speed of the look given as element 0. */
    static float getSpeed(Object[] args) {
        return ((Style) args[0]).speed;
    }

    static int getColor(Object[] args) {
        return GuiSourceSelection.getAccentColor().getRGB();
    }

    public static t_[] getEntities() {
        return entities;
    }

    public static void setEntities(t_[] cache) {
        entities = cache;
    }
}
