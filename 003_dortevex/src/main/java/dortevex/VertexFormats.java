/*
 * Builds kF instances by passing nine eX elements, in a fixed order, to the kF's a method, and
 * exposes one prebuilt result plus int offsets read from a constants table. The four builders
 * share that sequence and differ in a few entries: createColorFormat has a COLOR entry and a
 * second UV entry of SHORT type, createShortFormat keeps COLOR but marks that SHORT entry as
 * PADDING, createPaddedFormat also turns COLOR into PADDING, and fill repeats the
 * createShortFormat sequence on an existing object after calling its no-argument a. Everything
 * reads constants, so initConstants must run first.
 */
package dortevex;

import net.minecraft.client.bM;
import net.minecraft.client.eX;
import net.minecraft.client.kA;
import net.minecraft.client.kF;

public class VertexFormats 
{
    // vertex size and element offsets, counted in ints
    public static final int VERTEX_SIZE;
    public static final int OFFSET_EXTRA_FLOATS;
    public static final int OFFSET_FIRST_SHORTS;
    public static final int OFFSET_SECOND_SHORTS;

    public static final kF DEFAULT;
    
    /**
     * Filled by initConstants; every builder reads it, so nothing here works before the static
     * block has run.
     */
    private static int[ ] constants;

    static
    {
        initConstants( );
        // Assignment order differs from declaration order: index 6 feeds OFFSET_FIRST_SHORTS, 7
        // feeds OFFSET_SECOND_SHORTS and 8 feeds OFFSET_EXTRA_FLOATS.
        VERTEX_SIZE = constants[ 5 ];
        OFFSET_FIRST_SHORTS = constants[ 6 ];
        OFFSET_SECOND_SHORTS = constants[ 7 ];
        OFFSET_EXTRA_FLOATS = constants[ 8 ];
        // Built last because createPaddedFormat reads constants; each builder call makes a new kF,
        // so DEFAULT is one shared instance.
        DEFAULT = createPaddedFormat();
    }
    
    public static kF createColorFormat() 
    {
        kF vertexformat = new kF();
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.POSITION, constants[ 1 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.UBYTE, kA.COLOR, constants[ 2 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.UV, constants[ 3 ] ) );
        // The only element whose first argument is constants[4], which is 1, rather than
        // constants[0], which is 0.
        vertexformat.a( new eX( constants[ 4 ], bM.SHORT, kA.UV, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.BYTE, kA.NORMAL, constants[ 1 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.BYTE, kA.PADDING, constants[ 4 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.PADDING, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
        return vertexformat;
    }

    public static kF createShortFormat() 
    {
        kF vertexformat = new kF();
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.POSITION, constants[ 1 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.UBYTE, kA.COLOR, constants[ 2 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.UV, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.BYTE, kA.NORMAL, constants[ 1 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.BYTE, kA.PADDING, constants[ 4 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.PADDING, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
        return vertexformat;
    }

    public static kF createPaddedFormat() 
    {
        kF vertexformat = new kF();
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.POSITION, constants[ 1 ] ) );
        // This UBYTE entry has PADDING usage where the other builders use COLOR.
        vertexformat.a( new eX( constants[ 0 ], bM.UBYTE, kA.PADDING, constants[ 2 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.UV, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.BYTE, kA.NORMAL, constants[ 1 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.BYTE, kA.PADDING, constants[ 4 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.FLOAT, kA.PADDING, constants[ 3 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
        vertexformat.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
        return vertexformat;
    }

    public static void fill( kF format ) 
    {
        // A null format throws here, before any element is added.
        format.a();
        format.a( new eX( constants[ 0 ], bM.FLOAT, kA.POSITION, constants[ 1 ] ) );
        format.a( new eX( constants[ 0 ], bM.UBYTE, kA.COLOR, constants[ 2 ] ) );
        format.a( new eX( constants[ 0 ], bM.FLOAT, kA.UV, constants[ 3 ] ) );
        format.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 3 ] ) );
        format.a( new eX( constants[ 0 ], bM.BYTE, kA.NORMAL, constants[ 1 ] ) );
        format.a( new eX( constants[ 0 ], bM.BYTE, kA.PADDING, constants[ 4 ] ) );
        format.a( new eX( constants[ 0 ], bM.FLOAT, kA.PADDING, constants[ 3 ] ) );
        format.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
        format.a( new eX( constants[ 0 ], bM.SHORT, kA.PADDING, constants[ 2 ] ) );
    }

    private static void initConstants( )
    {
        // Indices 0 to 4 are arguments to the eX elements, and 5 to 8 become the public size and
        // offset fields.
        constants = new int[ 9 ];
        constants[ 0 ] = 0;
        constants[ 1 ] = 1 << 1 | 1;
        constants[ 2 ] = 1 << ( 1 << 1 );
        constants[ 3 ] = 1 << 1;
        constants[ 4 ] = 1;
        constants[ 5 ] = ( 0b1010 ^ 0b101011 ^ ( 0b1101001 ^ 0b1111010 ) << 1 ) << 1;
        constants[ 6 ] = ( 0b111001 ^ 0b111100 ) << 1;
        constants[ 7 ] = ( 1 << 1 | 1 ) << ( 1 << 1 );
        constants[ 8 ] = 1 << ( 1 << 1 | 1 );
    }
}
