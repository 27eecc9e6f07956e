// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a kind of the quad `g` that 013's
// block render state tests for (by instanceof only); `g` is 015's game under the same name, so f extends it.
package net.minecraft.client;

public class f extends g {
}
