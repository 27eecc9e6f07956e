// Stand-in for the game's class c_ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class c_ extends net.minecraft.client.c2 {
}
