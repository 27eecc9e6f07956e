/*
 * An lA subclass built from state read through K.M(), like SimplePreviewPlayer, but it also
 * mirrors live values from K.M().A. a_16 returns A's bq field, and X_4 and b_4 forward to A's
 * methods, reading again on every call rather than caching. Item, packet and yaw/pitch overrides
 * do nothing, and the remaining boolean overrides return fixed values.
 */
package unnamed;

import net.minecraft.client.K;
import net.minecraft.client.lA;
import net.minecraft.lX;
import net.minecraft.n9;
import net.minecraft.oK;
import net.minecraft.rl;
import net.minecraft.uP;
import net.minecraft.uV;
import net.minecraft.ut;

public class SpectatorPlayer extends lA {
    public boolean spectating = false;
    K client;

    public SpectatorPlayer() {
        // K.M() is read at construction for the parent's arguments and stored in client, though
        // the overrides below call K.M() again.
        super(K.M(), K.M().v, K.M().H(), K.M().A.B_4());
        this.spectating = false;
        this.a(0.0f, 0.0f);
        this.w = new ut(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
        client = K.M();
        this.c = -1;
    }

    /**
     * Not an override of a parent method, so only callers in this codebase reach it, and it does
     * nothing.
     */
    public void tick() {
    }

    @Override
    public void l_3() {
        super.l_3();
    }

    @Override
    public lX a_16() {
        return K.M().A.bq;
    }

    @Override
    public uV X_4() {
        return K.M().A.X_4();
    }

    @Override
    public float b_4() {
        return K.M().A.b_4();
    }

    @Override
    public float a_5() {
        return K.M().A.b_4();
    }

    @Override
    public void af_2() {
    }

    @Override
    public void b_14(int index, n9 stack) {
    }

    @Override
    public n9 P_3() {
        return null;
    }

    @Override
    public boolean a(rl player) {
        return K.M().A.a(player);
    }

    @Override
    public void c(oK packet) {
    }

    @Override
    public void d(oK packet) {
    }

    @Override
    protected boolean u_2() {
        return false;
    }

    @Override
    public boolean G_3() {
        return false;
    }

    @Override
    public boolean H_3() {
        return false;
    }

    @Override
    public boolean al_3() {
        return false;
    }

    @Override
    public boolean K_4() {
        return false;
    }

    @Override
    public void d(float yaw, float pitch) {
    }

    @Override
    public boolean a_13(uP range) {
        return true;
    }
}
