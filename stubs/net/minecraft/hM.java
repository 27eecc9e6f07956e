// Stand-in for the game's class hM (obfuscated name) of part 015_renronor: an item kind (an item hE).
package net.minecraft;

public class hM extends hE {
}
