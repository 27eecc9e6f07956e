// Stand-in for the obfuscated tool item (part 002_app's ScoreRules): its damage, its material's speed, and how fast
// it breaks a block.
package net.minecraft;

public class u90edu660eu6770_wy extends Item {
    public float 郭明杰_w;
    public float 郭明杰_W;

    public float 郭明杰_t(u90edu660eu6770_Ua stack, Block block) {
        return digSpeeds.getOrDefault(block, 1.0F);
    }
}
