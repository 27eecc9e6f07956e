// Stand-in for ViaVersion's proxy-side movement provider.
package com.viaversion.viaversion.bungee.providers;

import com.viaversion.viaversion.protocols.protocol1_9to1_8.providers.MovementTransmitterProvider;

public class BungeeMovementTransmitter extends MovementTransmitterProvider {
}
