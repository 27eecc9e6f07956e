// Stand-in for the game's look packet pY (obfuscated name) of the 1.8 client 020_unnamed runs in: the server turns the player.
package net.minecraft;

public class pY extends o6 {
}
