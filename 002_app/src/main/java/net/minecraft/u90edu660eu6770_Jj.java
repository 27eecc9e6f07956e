// u90edu660eu6770_Jj: the mod's own config and log class (r_, Config) under the short name 002's engine calls,
// with the short names it uses for the same members.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class u90edu660eu6770_Jj extends r_ {
    public static void 郭明杰_n(String s) { c(s); }
    public static void 郭明杰_D(String s) { f(s); }
    public static void 郭明杰_A(String s) { e(s); }
    public static int 郭明杰_M(String s, int def) { return parseInt(s, def); }
    public static String 郭明杰_r(InputStream in, String encoding) throws IOException { return readString(in, encoding); }
    public static String 郭明杰_s(String key) { return i(key); }
}
