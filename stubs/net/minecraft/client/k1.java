// Stand-in for the game's yes/no dialog k1 (obfuscated name) of 017_unnamed: its two buttons (0 yes, 1 no) answer
// the screen that opened it, with the dialog's id.
package net.minecraft.client;

public class k1 extends jv {
    private final jv parent;
    private final int id;

    public k1(jv parent, String question, String detail, int id) {
        this.parent = parent;
        this.id = id;
    }

    @Override
    public void o() {
        r.clear();
        r.add(new js(0, g / 2 - 155, p / 6 + 96, ig.a("gui.yes")));
        r.add(new js(1, g / 2 + 5, p / 6 + 96, ig.a("gui.no")));
    }

    @Override
    protected void a(js button) {
        parent.a(button.f == 0, id);
    }
}
