// Stand-in for one of the game's living entity classes, anh (obfuscated name), of the 017 client.
package net.minecraft;

public class anh extends awt {
}
