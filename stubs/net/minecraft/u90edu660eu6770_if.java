// Stand-in for the obfuscated inventory slot (part 002_app): the stack it holds, if any.
package net.minecraft;

public class u90edu660eu6770_if {
    public u90edu660eu6770_Ua stack;

    /** Whether the slot holds a stack. */
    public boolean 郭明杰_R() {
        return stack != null;
    }

    /** The stack. */
    public u90edu660eu6770_Ua 郭明杰_F() {
        return stack;
    }
}
