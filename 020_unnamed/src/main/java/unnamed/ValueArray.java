// Stands in for the JSON array reader MiscUtils names ValueArray: org.json's JSONArray, read from a text.
package unnamed;

class ValueArray extends org.json.JSONArray {
    ValueArray(String json) {
        super(json);
    }
}
