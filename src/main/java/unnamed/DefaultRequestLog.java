/*
 * Exposes one shared static logger named for the Ktor client's DefaultRequest plugin.
 */
package unnamed;

public abstract class DefaultRequestLog {
    public static final LogSink LOGGER = Loggers.named("io.ktor.client.plugins.DefaultRequest");
}
