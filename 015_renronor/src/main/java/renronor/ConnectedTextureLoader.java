package renronor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import net.minecraft.client.ea;
import net.minecraft.client.fX;
import net.minecraft.ng;

/**
 * The connected-texture loader, which the patched game's resource reload called: each properties file of the packs
 * (last pack first, then the default one) is read into a ConnectedProperties, and the valid ones are kept with their
 * icons from the block atlas. Which folder of a pack holds them the first commit doesn't say, so every properties
 * file of a pack is read.
 */
public final class ConnectedTextureLoader {
    public static final List<ConnectedProperties> loaded = new ArrayList<>();

    private ConnectedTextureLoader() {
    }

    public static void loadAll(ea atlas) {
        loaded.clear();
        fX[] packs = DisplayModes.getResourcePacks();
        for (int i = packs.length; i >= 0; --i) {
            fX pack = i < packs.length ? packs[i] : DisplayModes.getDefaultPack();
            for (String name : ResourceScanner.scanSource(pack, "", ".properties", null)) {
                DisplayModes.logInfo(name);
                try (InputStream in = pack.a(new ng(name))) {
                    Properties properties = new Properties();
                    properties.load(in);
                    ConnectedProperties connected = new ConnectedProperties(properties, name);
                    if (connected.isValid(name)) {
                        connected.updateIcons(atlas);
                        loaded.add(connected);
                    }
                } catch (Exception e) {
                    DisplayModes.logWarning(name + ": " + e);
                }
            }
        }
    }
}
