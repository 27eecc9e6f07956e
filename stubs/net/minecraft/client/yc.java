// Stand-in for the game's class yc (obfuscated name): part 004's font renderer (018's font renderer zc extends it;
// it draws nothing: a() answers where the text ends, b() a text's width, c the line height), and part 018's chat line.
package net.minecraft.client;

public class yc {
    public int c = 9;
    /** As part 018's chat line under this name: the tick it came (b()) and its text (a()). */
    private int tick;
    private net.minecraft.hqb text;

    public yc() {
    }

    public yc(int tick, net.minecraft.hqb text) {
        this.tick = tick;
        this.text = text;
    }

    public int b() {
        return tick;
    }

    public net.minecraft.hqb a() {
        return text;
    }

    public int a(String text, float x, float y, int color) {
        return (int) x + b(text);
    }

    public int b(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}
