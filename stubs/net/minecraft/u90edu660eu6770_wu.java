// Stand-in for the obfuscated item class TargetHud counts as armour (part 002_app).
package net.minecraft;

public class u90edu660eu6770_wu extends Item {
}
