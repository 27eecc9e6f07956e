package FenroZa.Util;

/** The platforms whose native library the client carries. */
public enum Arch {
   WIN_X64, WIN_X32
}
