// Stand-in for the game's class iA (obfuscated name), with the members the client calls. In 015_renronor an item kind (an item hE).
package net.minecraft;

public class iA extends hE {
}
