// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class wG<K, V> {
    private final K first;
    private final V second;
    public wG(K first, V second) { this.first = first; this.second = second; }
    public K h() { return first; }
    public V b() { return second; }
}
