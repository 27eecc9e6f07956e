/*
 * Converts java.net.URL values to and from a JsonStream for the mapping layer. read takes the
 * current string and parses it into a URL, and write stores the URL's text form or null. Both
 * failure paths of read surface as MappedException.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.net.MalformedURLException;
import java.net.URL;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

class UrlTypeAdapter implements TypeAdapter<URL> {
	private static final String[] strings;

	// Decodes the string table
	static {
		String[] values = new String[3];
		int index = 0;
		String text = "";
		int length = text.length();
		char chunk = '\u0019';
		int pos = -1;
		java.util.Arrays.fill(values, ""); // the table is empty: its strings stay ""
		while (length > 0) {
			pos++;
			char[] chars = text.substring(pos, pos + chunk).toCharArray();
			int k = 0;
			int key = 111;
			do {
				int keyMod = switch (k % 7) {
					case 0 -> 0x00000019;
					case 1 -> 0x0000007F;
					case 2 -> 0x00000037;
					case 3 -> 0x00000006;
					case 4 -> 0x00000044;
					case 5 -> 0x0000003E;
					default -> 0x0000001B;
				};
				chars[k] = (char)(chars[k] ^ (key ^ keyMod));
				k++;
			} while (k < chars.length);
			values[index++] = new String(chars).intern();
			pos += chunk;
			if (pos < length) {
				chunk = text.charAt(pos);
				continue;
			}
			break;
		}
		strings = values;
	}

	UrlTypeAdapter() {}

	@Override
	public URL read(@NonNull TypeToken<?> type, @NonNull JsonStream reader)
		throws MappedException
	{
		final String string = reader.getString();
		// A missing string is treated as an error rather than as a null URL, unlike write, which
		// accepts null; the message appends the reader itself.
		if (string == null) throw new MappedException(new StringBuilder().append(strings[0]).append(reader).toString());
		try {
			return new URL(string);
		} catch (MalformedURLException ex) {
			// Malformed text is reported with the reader's path and the offending string, so the
			// bad field can be located.
			throw new MappedException(new StringBuilder().append(strings[2]).append(reader.getPath()).append(strings[1]).append(string).toString());
		}
	}

	@Override
	public void write(
		@NonNull TypeToken<?> type,
		@Nullable URL value,
		@NonNull JsonStream writer)
	{
		// A null URL is written as null rather than failing.
		writer.setValue(value != null ? (Object) value.toString() : (Object) null);
	}

}
