// Stand-in for the game's class kx (obfuscated name), with the members the mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class kx extends sv {
    public Stack held;
    public int useTicks;
    public boolean sprinting;

    public GameProfile J_2() { return new GameProfile(UUID.nameUUIDFromBytes(nb().getBytes()), nb()); }
    public Stack z_4() { return held; }
    public int f_5() { return useTicks; }
    public int b_4() { return useTicks; }
    public boolean bb() { return false; }
    public boolean x() { return sprinting; }
    public void c(boolean sprinting) { this.sprinting = sprinting; }
    public void T_2() { q = 0.42; }

    /** An item stack: a() is its item, h() its damage value. */
    public static class Stack {
        public final m6 item;
        public Stack(m6 item) { this.item = item; }
        public m6 a() { return item; }
        public int h() { return 0; }
    }
}
