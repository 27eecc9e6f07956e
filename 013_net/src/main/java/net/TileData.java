package net;

public class TileData
{
    public int[] slotIndices;
    public TileState[] tileStates;
}
