// Stand-in for the obfuscated render manager (part 002_app): where the camera is, which the world is drawn around.
package net.minecraft.client;

public class u90edu660eu6770_hC {
    public double renderPosX;
    public double renderPosY;
    public double renderPosZ;
    public double 郭明杰_S;
    public double 郭明杰_f;
    public double 郭明杰_W;

    /** The camera stands at the player, under both names. */
    public u90edu660eu6770_hC at(net.minecraft.Entity viewer) {
        if (viewer != null) {
            renderPosX = 郭明杰_S = viewer.posX;
            renderPosY = 郭明杰_f = viewer.posY;
            renderPosZ = 郭明杰_W = viewer.posZ;
        }
        return this;
    }
}
