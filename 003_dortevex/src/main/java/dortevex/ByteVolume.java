/*
 * Stores a three-dimensional grid of bytes addressed by coordinates minus a settable offset, and
 * clear resets the cells to -1 only when Platform.isEnabled() is true. Reads and writes are paired
 * through shared fields: getByte locates a cell and caches its row and z index, and setByte then
 * writes into that cached cell, so a write must follow the read of the same cell.
 */
package dortevex;

public class ByteVolume
{
	private int sizeX;
	private int sizeY;
	private int sizeZ;
	private int offsetX;
	private int offsetY;
	private int offsetZ;
	private byte[][][] data;
	private byte[] row;
	private int index;
	private static int[ ] constants;

	static
	{
		initConstants( );
	}

	/**
	 * Fields first receive values from the constants table and are then overwritten by the
	 * arguments; a negative size makes the array allocation throw, and the new grid is filled at
	 * once by clear.
	 */
	public ByteVolume( int sizeX, int sizeY, int sizeZ )
	{
		this.sizeX = ByteVolume.constants[ 0 ];
		this.sizeY = ByteVolume.constants[ 1 ];
		this.sizeZ = ByteVolume.constants[ 0 ];
		this.offsetX = ByteVolume.constants[ 2 ];
		this.offsetY = ByteVolume.constants[ 2 ];
		this.offsetZ = ByteVolume.constants[ 2 ];
		this.data = ( byte[ ][ ][ ] ) null;
		this.row = ( byte[ ] ) null;
		this.index = ByteVolume.constants[ 2 ];
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.data = new byte[ sizeX ][ sizeY ][ sizeZ ];
		this.clear( );
	}

	public void clear( )
	{
		// When the flag is false the loop returns on reaching the first row, leaving the grid
		// unfilled.
		final boolean flag = Platform.isEnabled( );
		int i = ByteVolume.constants[ 2 ];
		outer:
		while ( true )
		{
			int cursor = i;
			while ( cursor < this.sizeX )
			{
				final byte[ ][ ] array = this.data[ i ];
				int j = ByteVolume.constants[ 2 ];
				while ( true )
				{
					if ( j < this.sizeY )
					{
						final byte[ ] array2 = array[ j ];
						// cursor is reused here as the starting z index for the current row.
						cursor = ByteVolume.constants[ 2 ];
						if ( !flag )
						{
							return;
						}
						int k = cursor;
						while ( true )
						{
							if ( k < this.sizeZ )
							{
								try
								{
									// Cells become -1, the same value getByte returns for
									// coordinates outside the grid.
									array2[ k ] = ( byte ) ByteVolume.constants[ 3 ];
									k++;
									if ( !flag )
									{
										break;
									}
									if ( flag )
									{
										continue;
									}
								}
								catch ( ArrayIndexOutOfBoundsException e )
								{
									throw rethrow( e );
								}
							}
							j++;
							break;
						}
						if ( flag )
						{
							continue;
						}
					}
					i++;
					if ( !flag )
					{
						return;
					}
					continue outer;
				}
			}
			return;
		}
	}

	/**
	 * Changing the offset clears the grid, so bytes stored under the old coordinate window are not
	 * carried over.
	 */
	public void setOffset( int x, int y, int z )
	{
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
		this.clear( );
	}

	public byte getByte( int x, int y, int z )
	{
		try
		{
			// With an offset of (10, 0, 0), getByte(12, 1, 3) reads data[2][1][3]; the row and z
			// index stay cached for setByte.
			this.row = this.data[ x - this.offsetX ][ y - this.offsetY ];
			return this.row[ this.index = z - this.offsetZ ];
		}
		catch ( ArrayIndexOutOfBoundsException e )
		{
			e.printStackTrace( );
			// Nulling the row makes a following setByte fail inside its own catch and only print a
			// trace, instead of writing into the previously cached row.
			this.row = ( byte[ ] ) null;
			return ( byte ) ByteVolume.constants[ 3 ];
		}
	}

	/**
	 * Writes into the cell last located by getByte; before any successful getByte the row is null
	 * and the write is skipped after printing the exception.
	 */
	public void setByte( byte n )
	{
		try
		{
			this.row[ this.index ] = n;
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}
	}

	private static ArrayIndexOutOfBoundsException rethrow( ArrayIndexOutOfBoundsException e )
	{
		return e;
	}

	private static void initConstants( )
	{
		constants = new int[ 4 ];
		constants[ 0 ] = ( 0b101101 ^ 0b100100 ) << 1;
		constants[ 1 ] = 1 << ( ( 0b110000 ^ 0b11101 ) << ( 1 << 1 ) ^ 0b110100011 + 0b10011011 - 0b11001110 + 0b1000011 );
		constants[ 2 ] = ( 0b1000101 ^ 0b1000000 ) << 2 & ~( ( 0b110100 ^ 0b110001 ) << 2 );
		constants[ 3 ] = -1;
	}
}
