// BaseModel: a plain model of the game (c2), which a custom entity model's parts are parsed into.
package net;

public class BaseModel extends net.minecraft.client.c2 {
}
