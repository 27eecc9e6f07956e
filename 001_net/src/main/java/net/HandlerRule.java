// HandlerRule: the mod's own rule of a custom container GUI, made from a properties file of a pack: the container
// it is for, the textures that replace the container's, and where it holds. The file's keys are in no line of the
// tree (ScreenHookRegistry's names are hidden strings), so a rule reads none and holds for no container.
package net;

import java.util.HashMap;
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
        if (biomes != null && !MatchUtil.containsItem(world.d(pos), biomes)) {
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
