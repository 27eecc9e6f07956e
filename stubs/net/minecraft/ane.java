// Stand-in for one of the game's living entity classes, ane (obfuscated name), of the 017 client.
package net.minecraft;

public class ane extends awt {
}
