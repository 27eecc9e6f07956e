package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** Reads and writes a regular expression as its text. */
class PatternTypeAdapter implements ValueAdapter<Pattern> {
    @Override
    public Pattern read(TypeToken<?> type, JsonStream reader) throws AdapterException {
        String text = reader.getString();
        try {
            return text == null ? null : Pattern.compile(text);
        } catch (PatternSyntaxException e) {
            throw new AdapterException(text, e);
        }
    }

    @Override
    public void write(TypeToken<?> type, Pattern value, JsonStream writer) {
        writer.setValue(value == null ? null : value.pattern());
    }
}
