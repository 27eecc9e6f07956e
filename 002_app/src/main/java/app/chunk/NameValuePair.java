package app.chunk;

import lombok.Generated;

public class NameValuePair {

    public String key;

    public String value;

    @Generated
    public NameValuePair(final String key, final String value) {
        super();
        this.key = key;
        this.value = value;
    }

}
