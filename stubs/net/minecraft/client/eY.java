// Stand-in for the game's class eY (obfuscated name): a confirm screen with a yes (id 0) and a no (id 1) button,
// whose answer goes to the screen that opened it.
package net.minecraft.client;

public class eY extends ds {
    private final a1 parent;
    private final String question, detail;
    private final int id;

    public eY(a1 parent, String question, String detail, int id) {
        this.parent = parent;
        this.question = question;
        this.detail = detail;
        this.id = id;
    }

    /**
     * 015_renronor's view frustum stands under this name too: its six planes a (x, y, z and distance), the model-view
     * (b), projection (c) and combined (d) matrices, and a(box) whether a box can be seen (here always).
     */
    public float[][] a = new float[6][4];
    public float[] b = new float[16], c = new float[16], d = new float[16];

    public eY() {
        this(null, null, null, 0);
    }

    public boolean a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return true;
    }

    @Override
    public void d_3() {
        h.add(new dr(0, f / 2 - 155, p / 6 + 96, 150, 20, "Yes"));
        h.add(new dr(1, f / 2 + 5, p / 6 + 96, 150, 20, "No"));
    }

    @Override
    protected void a(dr button) {
        parent.a(button.i == 0, id);
    }
}
