// Stand-in for the obfuscated plain chat text component (part 002_app).
package net.minecraft;

public class u90edu660eu6770_Jr {
    private final String text;

    public u90edu660eu6770_Jr(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
