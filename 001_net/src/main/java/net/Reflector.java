// Reflector: the mod's own reflection registry (the same registry under the name some callers use), with the members its callers use.
package net;

public class Reflector extends MinecraftHandles {
    // The villager model's part and parts, found by type as MinecraftHandles' handles are.
    public static net.FieldAccessor villagerFieldA = new FieldAccessor(new ClassRef(net.minecraft.client.dI.class), net.minecraft.client.dO.class);
    public static net.FieldAccessor villagerFieldB = new FieldAccessor(new ClassRef(net.minecraft.client.dI.class), net.minecraft.client.dO[].class);
}
