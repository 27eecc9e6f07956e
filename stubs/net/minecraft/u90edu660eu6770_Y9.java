// Stand-in for the game's integer vector under its obfuscated name (part 002_app): its x, y and z.
package net.minecraft;

public interface u90edu660eu6770_Y9 {
    int 郭明杰_j();

    int 郭明杰_K();

    int 郭明杰_B();
}
