// Stand-in for the game's screen (obfuscated name aU): the client, size, buttons and font, and the game's input handling.
package net.minecraft.client;

public class aU extends net.minecraft.client.bw {
    /** The client, width, height, buttons and font. */
    public K i_2;
    public int k_2;
    public int l_2;
    public java.util.List<ay> m_2 = new java.util.ArrayList<>();
    public aw p;
    /** The screen's labels, and the button last pressed. */
    public java.util.List<aQ> n_2 = new java.util.ArrayList<>();
    public ay q_2;
    /** The id the screen's text fields take. */
    public int r;

    /** Sets the client and size, then builds the screen (initGui). */
    public void a(K mc, int width, int height) {
        this.i_2 = mc;
        this.p = mc == null ? new aw() : mc.H;
        this.k_2 = width;
        this.l_2 = height;
        this.m_2.clear();
        this.c();
    }

    /** Builds the screen. */
    public void c() {}

    /** A mouse press: the game hands it to the button under the mouse. */
    protected void a(int mouseX, int mouseY, int mouseButton) throws java.io.IOException {
        if (mouseButton == 0) {
            for (ay button : new java.util.ArrayList<>(m_2)) {
                if (button.c(i_2, mouseX, mouseY)) {
                    this.a(button);
                }
            }
        }
    }

    /** A typed key. */
    protected void a(char typedChar, int keyCode) throws java.io.IOException {
        if (keyCode == 1 && i_2 != null) { // Escape closes the screen
            i_2.a((aU) null);
        }
    }

    /** A button was pressed. */
    protected void a(net.minecraft.client.ay a0) throws java.io.IOException {}

    /** Draws the screen and its buttons. */
    public void a(int mouseX, int mouseY, float partialTicks) {
        for (ay button : m_2) {
            button.a(i_2, mouseX, mouseY);
        }
    }

    /** A yes/no answer from a confirm screen. */
    public void a(boolean a0, int a1) {}

    public static void d(String a0) {}
    /** The clipboard's text. */
    public static String a_3() {
        try {
            return (String) java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getData(java.awt.datatransfer.DataFlavor.stringFlavor);
        } catch (Exception noClipboard) {
            return "";
        }
    }
    /** Shift or control held. */
    public static boolean k() { return false; }
    public static boolean l() { return false; }
    /** The screen is closing. */
    public void d() {}
    /** Draws the default background. */
    public void i() {}
    /** The screen is closed. */
    public void h() {}
    /** The screen's tick. */
    public void g() {}
}
