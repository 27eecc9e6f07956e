// Stand-in for the game's class we (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class we extends net.minecraft.client.le {
    /** 020: the profiler: a(name) opens a section, b() closes the open one; the names of the open ones, innermost first. */
    public final Profiler C = new Profiler();
    public static class Profiler {
        public final java.util.Deque<String> sections = new java.util.ArrayDeque<>();
        public void a(String name) { sections.push(name); }
        public void b() { sections.pop(); }
    }
}
