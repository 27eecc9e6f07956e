// Reflector: the mod's own reflection registry (the same registry under the name some callers use), with the members its callers use.
package net;

public class Reflector extends MinecraftHandles {
    public static net.FieldAccessor villagerFieldA;
    public static net.FieldAccessor villagerFieldB;
}
