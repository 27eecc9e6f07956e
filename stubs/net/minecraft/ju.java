// Stand-in for the game's class ju (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class ju {
    /** 017: its position (ChunkBucketSet buckets it by chunk). */
    public oc f;
}
