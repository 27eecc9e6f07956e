// Stand-in for the game class k2 (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class k2 extends jZ {
}
