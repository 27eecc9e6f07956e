package app.chunk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.time.Instant;
import java.util.Date;

/**
 * Date Deserializer
 * Handles ISO 8601 date parsing from JSON
 */
public class DateDeserializer implements JsonDeserializer {
    public Date parseDate(Object[] params) throws JsonParseException {
        JsonElement element = (JsonElement) params[0];
        Type type = (Type) params[1];
        com.google.gson.JsonDeserializationContext context = 
            (com.google.gson.JsonDeserializationContext) params[2];
        try {
            String dateStr = element.getAsString();
            Instant instant = Instant.parse(dateStr);
            return Date.from(instant);
        } catch (Exception e) {
            return null;
        }
    }
    
    @Override
    public Object deserialize(JsonElement element, Type type, com.google.gson.JsonDeserializationContext context) 
            throws JsonParseException {
        return parseDate(new Object[]{element, type, context});
    }
}
