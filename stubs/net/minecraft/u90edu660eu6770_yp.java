// Stand-in for the obfuscated player entity class (part 002_app).
package net.minecraft;

public class u90edu660eu6770_yp extends EntityLivingBase {
}
