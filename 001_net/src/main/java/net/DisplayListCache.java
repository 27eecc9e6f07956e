/*
 * Caches one compiled GL display list and decides when it must be rebuilt. Each frame a caller is
 * expected to pass the current state to setSnapshot, ask hasMoved, and if it answers true wrap the
 * drawing in beginList and endList. Calling render afterwards replays the list, offset by how far
 * the player has drifted since the list was recorded. endList stores the snapshot as the last
 * built state, and invalidate forces the next check to ask for a rebuild.
 */
package net;

import net.minecraft.jx;
import net.minecraft.uf;
import net.minecraft.client.K;
import net.minecraft.client.fe;
import net.minecraft.client.ff;

import org.lwjgl.opengl.GL11;

public class DisplayListCache
{
    private K client;
    /**
     * Set true by endList and false by invalidate; while it is false, hasMoved asks for a rebuild
     * whatever the snapshot holds.
     */
    private boolean needsRebuild;
    private boolean snapshotSneaking;
    int tickCount;
    private uf snapshotPos;
    float partialTick;
    private boolean lastSneaking;
    private int lastTick;
    private uf lastPos;
    private double lastX;
    private double lastY;
    private double lastZ;
    private int listId;
    
    public DisplayListCache(final K client) {
        this.needsRebuild = false;
        this.snapshotSneaking = false;
        this.lastSneaking = false;
        this.lastTick = 0;
        this.lastPos = new uf(-1.0, -1.0, -1.0);
        this.lastX = 0.0;
        this.lastY = 0.0;
        this.lastZ = 0.0;
        this.listId = -1;
        this.client = client;
        // The id obtained here is the one glNewList compiles into and render replays, so it stays
        // the same for the object's whole life.
        this.listId = fe.a(1);
    }
    
    public void setSnapshot(final boolean sneaking, final int tickCount, final float partialTick, final uf eyePos) {
        this.snapshotSneaking = sneaking;
        this.tickCount = tickCount;
        this.partialTick = partialTick;
        this.snapshotPos = eyePos;
    }
    
    /**
     * Reports true when a rebuild is due: no valid list, a change in the sneaking flag, 20 or more
     * ticks since the last build, or any eye coordinate moved more than 0.003. Once a list exists
     * it reads snapshotPos, so setSnapshot must have been called first.
     */
    public boolean hasMoved() {
        if (!this.needsRebuild) {
            return true;
        }
        if (this.snapshotSneaking != this.lastSneaking) {
            return true;
        }
        if (this.tickCount >= this.lastTick + 20) {
            return true;
        }
        if (Math.abs(this.snapshotPos.a - this.lastPos.a) > 0.003) {
            return true;
        }
        if (Math.abs(this.snapshotPos.b - this.lastPos.b) > 0.003) {
            return true;
        }
        if (Math.abs(this.snapshotPos.c - this.lastPos.c) > 0.003) {
            return true;
        }
        final jx player = this.client.aq();
        // true when the eye height has crossed the threshold since the list was built
        return (this.lastY + player.at() < 128.0 + this.client.U.bf * 128.0f) ^ (player.r_2 + player.at() < 128.0 + this.client.U.bf * 128.0f);
    }
    
    public void beginList() {
        GL11.glNewList(this.listId, GL11.GL_COMPILE);
    }
    
    public void endList() {
        GL11.glEndList();
        // These fields record the state the list was built from and become the baseline for later
        // hasMoved and render calls.
        this.lastSneaking = this.snapshotSneaking;
        this.lastTick = this.tickCount;
        this.lastPos = this.snapshotPos;
        this.lastX = this.client.aq().q;
        this.lastY = this.client.aq().r_2;
        this.lastZ = this.client.aq().s;
        this.needsRebuild = true;
        ff.E();
    }
    
    public void render() {
        final jx player = this.client.aq();
        // Each coordinate is a linear interpolation between two player fields by partialTick, so a
        // partialTick of 0 gives the first field and 1 gives the second.
        final double playerX = player.q + (player.t - player.q) * this.partialTick;
        final double playerY = player.r_2 + (player.u_2 - player.r_2) * this.partialTick;
        final double playerZ = player.s + (player.v - player.s) * this.partialTick;
        final double playerDX = playerX - this.lastX;
        final double playerDY = playerY - this.lastY;
        final double playerDZ = playerZ - this.lastZ;
        // Elapsed ticks since the build plus the fraction; for example 5 ticks and 0.5 give 5.5,
        // which adds 0.165 to deltaX.
        final double lastMovement = this.tickCount - this.lastTick + this.partialTick;
        final float deltaX = (float)(playerDX + lastMovement * 0.03);
        final float deltaY = (float)playerDY;
        final float deltaZ = (float)playerDZ;
        ff.C();
        if (this.snapshotSneaking) {
            // While sneaking, the X and Z offsets are reduced to a twelfth; Y is never scaled.
            ff.b(-deltaX / 12.0f, -deltaY, -deltaZ / 12.0f);
        }
        else {
            ff.b(-deltaX, -deltaY, -deltaZ);
        }
        ff.p(this.listId);
        ff.D();
        ff.E();
        if (jx.aD() != null) {
            RenderState.setStringTable(new String[1]);
        }
    }
    
    public void invalidate() {
        // Only clears the flag; the compiled list keeps its contents until the next beginList and
        // endList pair.
        this.needsRebuild = false;
    }
}
