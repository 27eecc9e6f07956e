// EntityDefinition: 013's name for a parsed custom entity model (001's ModelData): the entity's name, its folder,
// its texture, its parts and its shadow size.
package net;

import net.minecraft.EN;

public class EntityDefinition extends ModelData {
    public EntityDefinition(String name, String basePath, EN texture, ConfigEntry[] parts, float shadowSize) {
        super(name, basePath, texture, parts, shadowSize);
    }
}
