// Stand-in for the server's player kinds the client tells apart.
package net.minecraft;

public enum PlayerTypes {
    HIDDEN
}
