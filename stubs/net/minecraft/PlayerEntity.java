// Stand-in for the game's player under its Mojang name.
package net.minecraft;

public class PlayerEntity extends u90edu660eu6770_yp {
}
