package net;

public interface IntLookup
{
    int indexOf(final String p0, final int p1);
}
