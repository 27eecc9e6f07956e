/*
 * Converts between a URI and its string form; a null string reads as null, and a null URI is
 * written as null.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.net.URI;

/** Reads and writes a URI as its text. */
class UriTypeAdapter implements ValueAdapter<URI> {
    @Override
    public URI read(TypeToken<?> type, JsonStream reader) throws AdapterException {
        String text = reader.getString();
        try {
            return text == null ? null : new URI(text);
        } catch (java.net.URISyntaxException e) {
            // A malformed string, for example "a b" with its space, becomes an AdapterException
            // that carries the text.
            throw new AdapterException(text, e);
        }
    }

    @Override
    public void write(TypeToken<?> type, URI value, JsonStream writer) {
        writer.setValue(value == null ? null : value.toString());
    }
}
