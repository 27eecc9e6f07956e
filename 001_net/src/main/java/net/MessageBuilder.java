// MessageBuilder: the mod's own class, with the members its callers use.
package net;

public class MessageBuilder {
    public static net.MessageBuilder from(net.minecraft.client.le a0, float a1) { return null; }
}
