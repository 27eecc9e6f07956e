// Stand-in for the obfuscated block access (part 002_app; 001's uH): the block entity at a place.
package net.minecraft;

public interface u90edu660eu6770_Re extends uH {
    u90edu660eu6770_Mw 郭明杰_Z(u90edu660eu6770_Yt pos);
}
