// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public interface Dn<T> {

    default void C(Hq buffer) throws java.io.IOException { }
    default void S(Hq buffer) throws java.io.IOException { }
    default void E(Ix handler) { }
}
