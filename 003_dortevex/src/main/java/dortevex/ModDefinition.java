package dortevex;

import java.util.Properties;

import net.minecraft.sP;
import net.minecraft.tj;

/**
 * The texture variants of one mob texture. A mob keeps one variant, picked by its texture seed; with no
 * variants the texture stays as it is. A definition read from a properties file holds no variants of
 * its own: its rules name them under keys that are hidden strings, so it is not valid.
 */
public class ModDefinition {
    private final String path;
    private final sP[] variants;

    public ModDefinition(String path, sP[] variants) {
        this.path = path;
        this.variants = variants;
    }

    public ModDefinition(Properties properties, String path, sP location) {
        this(path, null);
    }

    public boolean isValid(String propertiesPath) {
        if (variants == null) Checks.warn("No texture variants: " + propertiesPath);
        return variants != null;
    }

    /** The variant the mob keeps, or the texture itself. */
    public sP select(sP location, tj mob) {
        return variants == null || variants.length == 0 ? location : variants[Math.floorMod(mob.bx, variants.length)];
    }
}
