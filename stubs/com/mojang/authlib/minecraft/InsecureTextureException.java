// Stand-in for Mojang authlib's InsecureTextureException: textures whose signature doesn't hold.
package com.mojang.authlib.minecraft;

public class InsecureTextureException extends RuntimeException {
}
