/*
 * Two blocking HTTP helpers, each opening its connection through the Proxy returned by ao.y().i()
 * and disconnecting it in a finally block. downloadBytes reads a whole response body into a byte
 * array and fails on any status outside 200 to 299. postForString sends a byte body with caller
 * headers plus fixed ones and returns the reply as text. The two public URL constants and the
 * message and header names come from the STRINGS table, which the static initializer fills when
 * the class is first used.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.awa;
import net.minecraft.client.ao;

public class HttpUtil2{
	public static final String primaryUrl;
	public static final String backupUrl;
	private static final String[] STRINGS;

	public static byte[] downloadBytes( String url ) throws IOException{
		HttpURLConnection conn = null;
		try{
			URL u = new URL( url);
			conn = (HttpURLConnection)u.openConnection(ao.y().i());
			conn.setDoInput( true );
			conn.setDoOutput( false );
			conn.connect();

			// Integer division groups statuses by hundreds: 204 / 100 is 2 and passes, 302 / 100
			// is 3 and fails. The error body is drained through GameAccess.consumeStream before
			// the exception, whose message ends with the status code.
			if( conn.getResponseCode() / 100 != 2 ){
				if( conn.getErrorStream() != null ){
					GameAccess.consumeStream( conn.getErrorStream() );
				}
				throw new IOException( STRINGS[4] + conn.getResponseCode() );
			}

			InputStream i = conn.getInputStream();
			int contentLength = conn.getContentLength();
			// getContentLength is -1 when the length is unknown; the initial capacity is capped at
			// 8192 so a large declared length is not allocated up front.
			ByteArrayOutputStream out = new ByteArrayOutputStream( contentLength > 0 ? Math.min( contentLength, 8192 ) : 8192 );
			byte[] buffer = new byte[8192];

			// With a known length the loop stops after exactly that many bytes; with -1 it runs
			// until read reports end of stream.
			while( contentLength < 0 || out.size() < contentLength ){
				// Never asks past the declared length: for 10000 bytes the first read asks for
				// 8192 and the next for at most 1808.
				int toRead = contentLength < 0 ? buffer.length : Math.min( buffer.length, contentLength - out.size() );
				int len = i.read( buffer, 0, toRead );
				// End of stream before the declared length is an error naming the url; with no
				// declared length it just ends the body.
				if( len < 0 ){
					if( contentLength < 0 ){
						break;
					}
					throw new IOException( STRINGS[8] + url );
				}
				out.write( buffer, 0, len );
			}

			return out.toByteArray();

		}finally{
			if( conn != null ){
				conn.disconnect();
			}
		}

	}

	public static String postForString( String url, Map headers, byte[] postText ) throws IOException{
		final awa[] guard = GameAccess.getGuardArray();
		HttpURLConnection connection = null;
		try{

			final URL u = new URL( url );

			connection = ( (HttpURLConnection)u.openConnection(ao.y().i()) );

			connection.setRequestMethod( STRINGS[5] );
			// Caller headers go first; values pass through string concatenation, so a null value
			// is sent as the text null. The fixed properties set after them replace any caller
			// header of the same name.
			if( headers != null ){
				for( final Object key : headers.keySet() ){
					final String value = "" + headers.get( key );
					connection.setRequestProperty( (String)key, value );
					if( guard == null ){
						break;
					}
				}
			}
			// Three fixed properties follow; the second carries postText.length as a decimal
			// string, so postText must not be null.
			connection.setRequestProperty( STRINGS[1], STRINGS[0] );
			( (HttpURLConnection)connection ).setRequestProperty( STRINGS[7], new StringBuilder().append( postText.length ).toString() );
			( (HttpURLConnection)connection ).setRequestProperty( STRINGS[6], STRINGS[2] );
			( (HttpURLConnection)connection ).setUseCaches( false );
			( (HttpURLConnection)connection ).setDoInput( " ".length() != 0 );
			( (HttpURLConnection)connection ).setDoOutput( " ".length() != 0 );

			// The whole body is written and the stream closed before getInputStream reads the
			// reply; HttpURLConnection throws IOException there for error statuses.
			final OutputStream os = connection.getOutputStream();
			os.write( postText );
			os.flush();
			os.close();

			final InputStream is = connection.getInputStream();

			// The reply is decoded as US-ASCII and readLine drops each line ending; every line is
			// then followed by '\r', so a reply of a, newline, b becomes a\rb\r.
			final BufferedReader rd = new BufferedReader( new InputStreamReader( is, StandardCharsets.US_ASCII ) );
			final StringBuilder response = new StringBuilder();
			String line;
			while( ( line = rd.readLine() ) != null){
				response.append( line );
				response.append( '\r' );
				if( guard == null){
					break;
				}
			}
			rd.close();
			return response.toString();
		}finally{
			if( connection != null){
				( connection ).disconnect();
			}
		}
	}

	// decodes the two packed string tables
	static{
		final String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		int chunkLength = 10;
		int pos = -1;
		int seed = 101;
		boolean secondPart = false;

		// Two packed tables share one output array: the first is unmasked with seed 101, then the
		// reset below switches to the second with seed 78; with packed empty the loop never runs.
		while( packedLength > 0 ){
			char[] chars = packed.substring( ++pos, pos + chunkLength ).toCharArray();
			int index = 0;

			do{
				int mask;
				switch( index % 7 ){
				case 0:
					mask = 99;
					break;
				case 1:
					mask = 48;
					break;
				case 2:
					mask = 53;
					break;
				case 3:
					mask = 66;
					break;
				case 4:
					mask = 113;
					break;
				case 5:
					mask = 37;
					break;
				default:
					mask = 125;
					break;
				}
				chars[index] = (char)( chars[index] ^ ( seed ^ mask ) );
				index++;
			}while( index < chars.length );

			decoded[count++] = new String( chars ).intern();
			if( ( pos += chunkLength ) < packedLength ){
				chunkLength = packed.charAt( pos );
				continue;
			}

			if( secondPart ){
				break;
			}

			packed = "";
			packedLength = "".length();
			chunkLength = 21;
			pos = -1;
			seed = 78;
			secondPart = true;
		}

		STRINGS = decoded;
		// The URL constants are read from fixed slots of the table, so they take whatever those
		// slots hold once the loop ends.
		backupUrl = STRINGS[3];
		primaryUrl = STRINGS[9];
	}
	
}
