package unnamed;

import java.time.OffsetDateTime;

/** What ReportBuilder builds: a named entry with its dates, link, icon, server, login and state. */
public record AccountRecord(String name, String description, OffsetDateTime startDate, OffsetDateTime endDate, String url,
        String urlTitle, String icon, String iconTitle, String host, int port, int flags, String user, String password,
        String token, boolean enabled) {
}
