// Stand-in for the game's NBT tag: its type id and its text form.
package net.minecraft;

public interface class_2520 {
    byte method_10711();

    String method_10714();
}
