/*
 * Builds, for each instance, a name-to-code table from the public fields of LWJGL's Keyboard
 * class. Each field whose name starts with STRINGS[0] is read statically and stored under its name
 * minus the first four characters, upper-cased. Two more names from STRINGS are then mapped to -3
 * and -4. STRINGS comes from the static initializer, which runs before any constructor.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.lwjgl.input.Keyboard;

final class KeyCodeMap extends HashMap<String, Integer>{

    private static final String[] STRINGS;

    // decodes the packed string table
    static{
        final String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        int chunkLength = 4;
        int pos = -1;

        while( true ){
            if( packedLength == 0 ){ // the table is empty: its strings stay ""
                java.util.Arrays.fill( decoded, "" );
                break;
            }
            char[] chars = packed.substring( ++pos, pos + chunkLength ).toCharArray();
            int index = 0;

            do{
                int mask;
                switch( index % 7 ){
                case 0:
                    mask = 85;
                    break;
                case 1:
                    mask = 68;
                    break;
                case 2:
                    mask = 33;
                    break;
                case 3:
                    mask = 90;
                    break;
                case 4:
                    mask = 124;
                    break;
                case 5:
                    mask = 49;
                    break;
                default:
                    mask = 24;
                    break;
                }
                chars[index] = (char)( chars[index] ^ ( 67 ^ mask ) );
                index++;
            }while( index < chars.length );

            decoded[count++] = new String( chars ).intern();
            if( ( pos += chunkLength ) < packedLength ){
                chunkLength = packed.charAt( pos );
                continue;
            }
            break;
        }

        STRINGS = decoded;
    }

    KeyCodeMap() throws RuntimeException, Error{
        super();

        // collects the matching Keyboard constants by upper-cased name
        try{
            // getFields lists only public fields, inherited ones included, in no specified order.
            final Field[] valueList = Keyboard.class.getFields();

            for( int length = valueList.length, i = 0; i < length; i = ++i ){
                final Field field = valueList[i];
                try{
                    if( field.getName().startsWith( STRINGS[0] ) ){
                        field.setAccessible( " ".length() != 0 );
                        // get(null) reads a static field; the name is cut after its fourth
                        // character, so a field named ABCDtab is stored as TAB.
                        super.put( (String)field.getName().substring( 4 ).toUpperCase(), ( (Integer)field.get( null ) ).intValue() );
                    }
                }
                catch( IllegalAccessException obj ){
                    // rethrow just hands back the exception, so it leaves this inner catch and
                    // lands in the outer one, which prints it and abandons the remaining fields;
                    // entries already put are kept.
                    throw rethrow( obj );
                }
            }

        }
        catch( IllegalAccessException obj ){

            obj.printStackTrace();
        }
        // These two run even after a failed scan, and put replaces any scanned entry with the same
        // name.
        super.put( STRINGS[1], -3 );
        super.put( STRINGS[2], -4 );
    }
    
    private static IllegalAccessException rethrow( final IllegalAccessException ex ) {
        return ex;
    }
}
