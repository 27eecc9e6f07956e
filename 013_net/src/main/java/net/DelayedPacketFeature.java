package net;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.Dn;
import net.minecraft.PV;
import net.minecraft.Pl;

public final class DelayedPacketFeature extends PropertyGroup<ModuleAim> {
    private final Queue<Dn<?>> queue;

    @Priority
    private final Visitor<WorldEvent> worldListener;

    @Priority
    private final Visitor<ScreenHolder2> packetListener;

    public DelayedPacketFeature(final ModuleAim parent, final String name) {
        super(parent, name);
        this.queue = new LinkedList<Dn<?>>();
        this.worldListener = event -> this.queue.clear();
        this.packetListener = event -> {
            final Dn<?> packet = event.getScreen();
            if (packet instanceof Pl) {
                final Pl packetPlayer = (Pl) event.getScreen();
                if (!packetPlayer.y()) {
                    return;
                }
                if (EntityUtil.isPlayerOnGround()) {
                    if (this.context.player.C_2 < 6.0f) {
                        event.setCancelled(true);
                        this.queue.add((Dn<?>)new PV(packetPlayer.g(), packetPlayer.F(), packetPlayer.l(), packetPlayer.t()));
                        return;
                    }
                }
                if (this.context.player.C_2 > 6.0f) {
                    this.queue.clear();
                }
                if (this.queue.size() <= 0) {
                    return;
                }
                if (EntityUtil.hasBlockBelow(0.01)) {
                    while (this.queue.size() > 0) {
                        this.context.f().G(this.queue.poll());
                    }
                    return;
                }
                event.setCancelled(true);
                this.queue.add(packetPlayer);
            }
        };
    }

    @Override
    public void onAttach() {
        this.queue.clear();
    }
}
