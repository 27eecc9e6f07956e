package dortevex;

import java.util.Properties;

import net.minecraft.sP;
import net.minecraft.tj;

/**
 * ModLoader's name for the texture variants of one mob texture, the {@link ItemReplacer}: the variants found beside
 * the texture, or the rules of its properties file. A mob keeps the variant its texture seed picks.
 */
public class ModDefinition extends ItemReplacer {
    public ModDefinition(String path, sP[] variants) {
        super(path, variants);
    }

    public ModDefinition(Properties properties, String path, sP location) throws Exception {
        super(properties, path, location);
    }

    public boolean isValid(String propertiesPath) throws Exception {
        return isAllowed(propertiesPath);
    }

    /** The variant the mob keeps, or the texture itself. */
    public sP select(sP location, tj mob) {
        return replace(location, mob);
    }
}
