// Stand-in for the game's item renderer cv (obfuscated name), which part 018's item picker holds.
package net.minecraft.client;

public class cv {
}
