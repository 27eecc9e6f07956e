// Stand-in for the obfuscated mouse helper (part 002_app): each frame the game takes the mouse's movement from it.
package net.minecraft;

public class u90edu660eu6770_RM {
    public int 郭明杰_r;
    public int 郭明杰_F;

    /** Reads the movement since the last call into 郭明杰_r and 郭明杰_F. */
    public void 郭明杰_p() {
        this.郭明杰_r = this.郭明杰_F = 0;
    }
}
