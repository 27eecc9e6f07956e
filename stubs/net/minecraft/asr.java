// Stand-in for one of the game's item classes, asr (obfuscated name), of the 017 client (a kind of food the client keeps).
package net.minecraft;

public class asr extends as2 {
}
