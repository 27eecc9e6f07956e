package DorroNex;

/** The kinds of operating system SystemUtil tells apart. */
public enum OperatingSystem {
   WINDOWS, MACOS, SOLARIS, LINUX, UNKNOWN
}
