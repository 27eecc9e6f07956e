package dortevex;

@ModuleName("Ping Spoof")
@ModuleAliases({"pingspoof", "pingspoofer", "fakelag"})
public final class PingSpoof extends Module {

    @Override
    public void onDisable() {}

    @EventHandler(OutboundPacketEvent.class)
    public final void onOutboundPacket(OutboundPacketEvent e) {

        if (e.getPacket() instanceof net.minecraft.iU) {
        	e.cancel();
        }
    }

    @EventHandler(InboundPacketEvent.class)
    public final void onInboundPacket(InboundPacketEvent e) {

        if (e.getPacket() instanceof net.minecraft.j7) {
        	 e.cancel();
            Client.getNetworkHandler().b(new net.minecraft.iU());
        }
    }
}
