// Buffers: 001's name for the mod's own shader engine state, GameConstants (its static members are
// reached through this name too).
package net;

public class Buffers extends GameConstants {
}
