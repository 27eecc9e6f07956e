// Stand-in for the obfuscated nameable thing (part 002_app's ComponentTextHelper): whether it has a custom name, and
// its name.
package net.minecraft;

public interface u90edu660eu6770_Ko {
    boolean 郭明杰_x();

    String 郭明杰_z_2();
}
