/*
 * Holds a screen's source and sink, both fixed once at construction.
 */
package unnamed;

public final class ScreenDependencies {
    public final ScreenSource source;

    public final ScreenSink sink;

    public ScreenDependencies(ScreenSource provider, ScreenSink callback, ScreenExtras extras) {
        this.source = provider;
        this.sink = callback;
    }
}
