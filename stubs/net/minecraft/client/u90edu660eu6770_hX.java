// Stand-in for the obfuscated host class that the client's server list entries extend (part 002_app): an image's URL and local file.
package net.minecraft.client;

public class u90edu660eu6770_hX {
    public final String imgURL;
    public final String localIMG;

    public u90edu660eu6770_hX(String imgURL, String localIMG) {
        this.imgURL = imgURL;
        this.localIMG = localIMG;
    }
}
