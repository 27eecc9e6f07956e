// Stand-in for an obfuscated block class (part 002_app) whose facing property the HoleHelper module reads.
package net.minecraft;

public class u90edu660eu6770_LG extends Block {
    public static final Object 郭明杰_H = new Object();
}
