// Stand-in for ViaVersion's 1.9-to-1.8 movement provider: how a player's idle movement is sent.
package com.viaversion.viaversion.protocols.protocol1_9to1_8.providers;

public abstract class MovementTransmitterProvider {
}
