// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class k_ extends kB {
    public k_(int id, int x, int y, R6 renderer) { super(id, x, y, 20, 20, ""); }
}
