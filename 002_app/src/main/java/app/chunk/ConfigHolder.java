package app.chunk;

import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The Gson the web-API records are read and written with (ISO-8601 dates through DateDeserializer). */
public class ConfigHolder {
    public static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create();
}
