/*
 * Collects fifteen settings through chained setters, each of which returns the same builder, and
 * build passes them in a fixed order to the AccountRecord constructor. Nothing is validated or
 * required, so any field never set arrives as null, 0 or false. build does not reset the builder,
 * so calling it again, possibly after more setters, yields another record with the accumulated
 * values.
 */
package unnamed;

import java.time.OffsetDateTime;

public class ReportBuilder {
    private String name;
    private String description;
    private OffsetDateTime startDate;
    private OffsetDateTime endDate;
    private String url;
    private String urlTitle;
    private String icon;
    private String iconTitle;
    private String host;
    private int port;
    private int flags;
    private String user;
    private String password;
    private String token;
    private boolean enabled;

    /**
     * The argument order must match the AccountRecord constructor exactly. Several neighbours
     * share a type, such as the String pairs and port with flags, so a swap would still compile.
     */
    public AccountRecord build() {
        return new AccountRecord(this.name, this.description, this.startDate, this.endDate, this.url, this.urlTitle, this.icon, this.iconTitle, this.host, this.port, this.flags, this.user, this.password, this.token, this.enabled);
    }

    public ReportBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ReportBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ReportBuilder setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    public ReportBuilder setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    public ReportBuilder setUrl(String url, String title) {
        this.url = url;
        this.urlTitle = title;
        return this;
    }

    /**
     * This form clears any title set earlier, because it delegates with null.
     */
    public ReportBuilder setUrl(String url) {
        return setUrl(url, null);
    }

    public ReportBuilder setIcon(String icon, String title) {
        this.icon = icon;
        this.iconTitle = title;
        return this;
    }

    /**
     * Like setUrl(String), this resets iconTitle to null.
     */
    public ReportBuilder setIcon(String icon) {
        return setIcon(icon, null);
    }

    /**
     * Host, port and flags are always set together, and no setter changes just one of them.
     */
    public ReportBuilder setHost(String host, int port, int flags) {
        this.host = host;
        this.port = port;
        this.flags = flags;
        return this;
    }

    public ReportBuilder setUser(String user) {
        this.user = user;
        return this;
    }

    public ReportBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public ReportBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public ReportBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
