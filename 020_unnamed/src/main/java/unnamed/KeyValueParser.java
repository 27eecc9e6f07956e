// Stands in for the JSON object reader MiscUtils names KeyValueParser: org.json's JSONObject, read from a text.
package unnamed;

class KeyValueParser extends org.json.JSONObject {
    KeyValueParser(String json) {
        super(json);
    }
}
