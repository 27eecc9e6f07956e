// Stand-in for the game's packet ncb (obfuscated name): the player swings the arm.
package net.minecraft;

public class ncb implements ibb {
}
