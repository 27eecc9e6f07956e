// Stand-in for the game's class abt (obfuscated name) of 017_unnamed: what a chunk provider (o) lists for a place and a type (sx); no caller reads one.
package net.minecraft;

public class abt {
}
