package net;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;

/**
 * One loaded Lua script. While the client runs, its {@code onUpdate(event)} hears each motion update, with
 * {@code event.cancel()} and {@code event.jump()}, and its {@code onPacket(packet)} each packet the client sends.
 */
public final class ScriptHost extends RenderGroup {
    public ScriptHost(Globals globals) {
        super(globals);
    }

    /** The action a script asks for: the player jumps. */
    public void performAction() {
        if (Drawable.mc.jh != null && Drawable.mc.jh.RG) Drawable.mc.jh.J9();
    }

    @Priority
    private final Visitor<MoveEvent> updateListener = event -> {
        if (!event.isPre()) return;
        LuaTable table = new LuaTable();
        table.set("cancel", new CancelFunction(this, event));
        table.set("jump", new ActionFunction(this));
        table.set("x", event.getX());
        table.set("y", event.getY());
        table.set("z", event.getZ());
        table.set("onGround", LuaValue.valueOf(event.isOnGround()));
        call("onUpdate", table);
    };

    @Priority
    private final Visitor<ScreenHolder2> packetListener = event -> {
        net.minecraft.Dn<?> packet = event.getScreen();
        LuaBinding<?> binding = ScriptEngine.INSTANCE.bindingFor(packet);
        if (binding != null && call("onPacket", binding.toLuaTable(packet)).equals(LuaValue.FALSE)) event.setCancelled(true);
    };
}
