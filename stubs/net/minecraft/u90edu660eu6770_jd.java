// Stand-in for the obfuscated air block class (part 002_app).
package net.minecraft;

public class u90edu660eu6770_jd extends Block {
}
