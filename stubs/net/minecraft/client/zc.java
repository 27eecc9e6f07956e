// Stand-in for the game's font renderer zc (obfuscated name), with the members the mod calls; it extends 004's yc and draws nothing.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class zc extends yc {
    public int c = 9;

    public zc(kb.Settings settings, net.minecraft.lrb texture, kb.Textures textures, boolean unicode) {
    }

    public int b(String text, float x, float y, int color) { return (int) x + b(text); }
    public int a(String text, float x, float y, int color) { return (int) x + b(text); }
    public int e(char code) { return 6; }
    public void b(boolean unicode) {}
    public boolean e() { return false; }
    public int a(char ch) { return 6; }
    public int b(String text) { return text == null ? 0 : text.length() * 6; }
    public void a(wy resourceManager) {}
    public String a(String text, int width) { return a(text, width, false); }
    public String a(String text, int width, boolean reverse) { return text.substring(0, Math.min(text.length(), width / 6)); }
    public List c(String text, int width) { List<String> lines = new ArrayList<>(); lines.add(text); return lines; }
    protected String d(String text, int width) { return text; }
}
