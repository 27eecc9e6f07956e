// HandlerRule: the mod's own rule of a custom container GUI, read from a properties file of a pack: the container
// it is for (container), the texture that replaces each of the container's textures (texture, or texture.<path> for
// one path), and where it holds (biomes, heights: the container's block, or the horse or villager, stands there).
package net;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import net.minecraft.jx;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.uH;
import net.minecraft.uh;
import net.minecraft.vk;

public class HandlerRule {
    private ContainerType containerType;
    private t3 texture;
    private final Map textures = new HashMap();
    private vk[] biomes;
    private RangeSet heights;

    public HandlerRule(Properties properties, String path) {
        BlockLookup lookup = new BlockLookup(path);
        String container = properties.getProperty("container");
        if (container != null) {
            try {
                containerType = ContainerType.valueOf(container.trim().toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException unknown) {
                r_.c(path + ": unknown container: " + container);
            }
        }
        for (Iterator keys = properties.stringPropertyNames().iterator(); keys.hasNext(); ) {
            String key = (String) keys.next();
            String value = properties.getProperty(key).trim();
            if (key.equals("texture")) {
                texture = new t3(value);
            } else if (key.startsWith("texture.")) {
                textures.put(key.substring("texture.".length()), new t3(value));
            }
        }
        biomes = lookup.parseBiomes(properties.getProperty("biomes"));
        heights = lookup.parseRangeSet(properties.getProperty("heights"));
    }

    public boolean isValid(String path) {
        if (containerType == null) {
            r_.c(path + ": no container");
            return false;
        }
        if (texture == null && textures.isEmpty()) {
            r_.c(path + ": no texture");
            return false;
        }
        return true;
    }

    public ContainerType getContainerType() {
        return containerType;
    }

    public boolean matchesBlock(ContainerType type, uh pos, uH world, net.minecraft.client.aU screen) {
        return matches(type, pos, world);
    }

    public boolean matchesEntity(ContainerType type, jx entity, uH world) {
        return matches(type, entity.c(), world);
    }

    private boolean matches(ContainerType type, uh pos, uH world) {
        if (type != containerType) {
            return false;
        }
        if (biomes != null && !MatchUtil.containsItem(world.c(pos), biomes)) {
            return false;
        }
        return heights == null || heights.contains(pos.b_4());
    }

    /** The texture that replaces the container's texture, or the texture itself. */
    public t3 remapTexture(t3 base) {
        t3 replacement = (t3) textures.get(base.a());
        if (replacement == null) {
            replacement = texture;
        }
        return replacement == null ? base : replacement;
    }
}
