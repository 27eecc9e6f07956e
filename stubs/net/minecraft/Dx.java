// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Dx implements Dn<Object> {
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public java.util.Set<?> flags;
    public int teleportId;
    public Dx(double x, double y, double z, float yaw, float pitch, java.util.Set<?> flags) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; this.flags = flags; }
    public void b(int id) { teleportId = id; }
}
