/*
 * Maps a string straight to and from the stream's scalar value; the type token is ignored in both
 * directions.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

/** Reads and writes a string. */
class StringAdapter implements ValueAdapter<String> {
    @Override
    public String read(TypeToken<?> type, JsonStream reader) {
        return reader.getString();
    }

    @Override
    public void write(TypeToken<?> type, String value, JsonStream writer) {
        writer.setValue(value);
    }
}
