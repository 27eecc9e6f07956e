// Stand-in for an obfuscated game class (part 002_app) whose static getter the client's flow tests against null.
package net.minecraft;

public class u90edu660eu6770_Ge {
    private static final u90edu660eu6770_Ge INSTANCE = new u90edu660eu6770_Ge();

    public static u90edu660eu6770_Ge 郭明杰_B() {
        return INSTANCE;
    }

    /** The top face. */
    public static final u90edu660eu6770_Ge UP = new u90edu660eu6770_Ge();
}
