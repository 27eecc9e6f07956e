// Stand-in for the game's class up (obfuscated name): a player entity, as the player controller takes it.
package net.minecraft;

public class up extends t_ {
}
