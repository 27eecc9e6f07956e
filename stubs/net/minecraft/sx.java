// Stand-in for the game's class sx (obfuscated name) of 017_unnamed: the type a chunk provider (o) lists abt entries by; no caller reads one.
package net.minecraft;

public class sx {
}
