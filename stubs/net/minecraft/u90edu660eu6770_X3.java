// Stand-in for the obfuscated list of the entities in one chunk section (part 002_app).
package net.minecraft;

public class u90edu660eu6770_X3 extends java.util.concurrent.CopyOnWriteArrayList<u90edu660eu6770_yf> {
}
