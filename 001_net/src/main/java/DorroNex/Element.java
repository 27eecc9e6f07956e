package DorroNex;

/** The element that a SingletonCopyOnWriteList starts with; no caller reads a member of it. */
public class Element {
}
