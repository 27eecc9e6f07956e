package dortevex;

public final class MarkedHolder extends FlaggedHolder implements Marker
{
}
