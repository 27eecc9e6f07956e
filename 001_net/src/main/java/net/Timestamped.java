// Timestamped: the mod's own timestamp source (the same as fe), with the members its callers use.
package net;

public interface Timestamped extends fe {
}
