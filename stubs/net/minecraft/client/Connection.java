// Stand-in for the game's network connection (its obfuscated name is not in the code). There is no server:
// each packet goes through the client's packet events as the patched game posted them, and what is sent is kept.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import dortevex.Core;
import dortevex.InboundPacketEvent;
import dortevex.OutboundPacketEvent;
import net.minecraft.rz;

public class Connection {
    public final List<rz> sent = new ArrayList<>();
    public final List<rz> received = new ArrayList<>();

    public void a(rz packet) {
        OutboundPacketEvent event = new OutboundPacketEvent(packet);
        if (Core.instance != null) Core.instance.eventBus.post(event);
        if (!event.isCancelled()) sent.add(packet);
    }

    public void receive(rz packet) {
        InboundPacketEvent event = new InboundPacketEvent(packet);
        if (Core.instance != null) Core.instance.eventBus.post(event);
        if (!event.isCancelled()) received.add(packet);
    }
}
