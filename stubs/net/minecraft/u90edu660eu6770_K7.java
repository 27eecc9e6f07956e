// Stand-in for the game's resource location under part 002_app's obfuscated name: the same location as t3.
package net.minecraft;

public class u90edu660eu6770_K7 extends t3 {
    public u90edu660eu6770_K7(String location) {
        super(location);
    }
}
