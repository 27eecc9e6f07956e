// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class Bb {
    public final java.util.List<net.minecraft.Sl> slots = new java.util.ArrayList<>();
    public net.minecraft.Sl Z(int index) { while (slots.size() <= index) slots.add(new net.minecraft.Sl()); return slots.get(index); }
}
