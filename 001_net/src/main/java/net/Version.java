/*
 * Version number with an optional suffix, rendered as an int code or a dotted string. Without a
 * tag, toCode packs major*100 + minor*10 + patch and caps patch at 9, while a minor above 9 takes
 * the last two digits. So 1.2.3 gives 123, 1.2.15 gives 129, and 1.12 gives 112.
 */
package net;

public class Version {

    private int major;
    private int minor;
    private int patch;
    private String suffix;

    public Version(int major, int minor) {
        this(major, minor, 0);
    }

    public Version(int major, int minor, int patch) {
        this(major, minor, patch, null);
    }

    public Version(int major, int minor, int patch, String suffix) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.suffix = suffix;
    }

    public int getMajor() {
        return this.major;
    }

    public int getMinor() {
        return this.minor;
    }

    public int getPatch() {
        return this.patch;
    }

    public int toCode() {
        // With MetaMatcher's tag set, the code is just minor + 9.
        return MetaMatcher.getTag() != null ? this.minor + 9 : (this.minor > 9 ? this.major * 100 + this.minor : (this.patch > 9 ? this.major * 100 + this.minor * 10 + 9 : this.major * 100 + this.minor * 10 + this.patch));
    }

    @Override
    public String toString() {
        // The suffix is appended with no separator, and with a tag set it is returned alone.
        return MetaMatcher.getTag() != null ? this.suffix : (this.suffix != null ? this.major + "." + this.minor + "." + this.patch + this.suffix : this.major + "." + this.minor + "." + this.patch);
    }

}
