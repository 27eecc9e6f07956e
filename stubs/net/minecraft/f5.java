// Stand-in for the game's class f5 (obfuscated name) of 017_unnamed: what a chunk provider (o) reports its saving to; no caller reads one.
package net.minecraft;

public class f5 {
}
