// Stand-in for the game's class fm (obfuscated name), with the members the client calls: in 015_renronor the game
// itself (M(), its world w() and the entity it views from an()), which its game g extends; b is a model.
package net.minecraft.client;

public class fm {
    private static fm instance;
    public net.minecraft.by viewEntity;
    public g_ world;

    public fm() {
        instance = this;
    }

    public static fm M() {
        return instance;
    }

    public net.minecraft.by an() {
        return viewEntity;
    }

    public static class b {
        public b(e5 renderer, Object parent, int index) {
        }
    }
    public g_ w() { return world; }
    /** a button's width and height, and a gradient rectangle on a screen (drawn only with a window) */
    public static int a_3(ee button) { return button.r; }
    public static int b(ee button) { return button.s; }
    public static void a(fU screen, int left, int top, int right, int bottom, int startColor, int endColor) { }
}
