package app.chunk;

/** The entity of the web API's summary answer. The first commit names no field of it. */
public class SummaryEntity {
}
