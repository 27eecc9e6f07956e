// Stand-in for the game's class hZ (obfuscated name), with the members the client calls. In 015_renronor an item kind (an item hE).
package net.minecraft;

public class hZ extends hE {
}
