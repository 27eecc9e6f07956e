// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class zW {
    private static Object guard;
    public double U;
    public double j;
    public double G_2;
    public double r;
    public double y;
    public double S;
    public double B;
    public float C_2;
    public float RH;
    public float Rm;
    public float J9;
    public float JS;
    public boolean I;
    public boolean RG;
    public int RD;
    public zW O;
    public float width = 0.6F;
    public float height = 1.8F;
    public static Object jk() { return guard; }
    public java.util.UUID uuid = java.util.UUID.randomUUID();
    public java.util.UUID jE() { return uuid; }
    /** The entity's custom name ("" while it has none). */
    public String customName = "";
    public boolean R() { return !customName.isEmpty(); }
    public String O() { return customName; }
    /** The entity's data (the code names no type for it): a place I and a biome r. */
    public final Data data = new Data();
    public Data jB() { return data; }
    public static class Data { public Pg I; public xo r; public S2 item; /** The item stack it holds at an index (an item entity's, 10). */ public S2 X(int index) { return item; } }
    /** The entity's id, and whether it burns. */
    public int id;
    public boolean burning;
    public int jK() { return id; }
    public boolean jf() { return burning; }
    public static void G(int[] flags) { }
    public dK jz() { return new dK(j - width / 2, r, S - width / 2, j + width / 2, r + height, S + width / 2); }
    public float jL() { return 0.1F; }
    public float jx() { return height * 0.85F; }
    public boolean qO() { return JW != 0; }
    public float JW;
    public void J9() { B = 0.42; }
    public double D(double x, double y, double z) { double a = j - x, b = r - y, c = S - z; return Math.sqrt(a * a + b * b + c * c); }
    public PO Z(float partialTicks) { return new PO(j, r + jx(), S); }
    public double motionX;
    public double motionZ;
    public float stepHeight = 0.6F;
    public boolean dead;
    public boolean j7() { return !dead; }
}
