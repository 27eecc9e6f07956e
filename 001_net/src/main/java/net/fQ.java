// fQ: the mod's own class, with the members its callers use.
package net;

public class fQ {
}
