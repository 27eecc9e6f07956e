// Stand-in for the game's class eK (obfuscated name) of part 015_renronor: a kind of face eJ.
package net.minecraft.client;

public class eK extends eJ {
}
