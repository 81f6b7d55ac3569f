/*
 * On first class load, subscribes a callback built around an EventHandler to the shared event
 * source's events, observed on the main thread.
 */
package unnamed;

public abstract class AnalyticsHolder {
    public static volatile AnalyticsInstance instance;

    static {
        EventSource source = EventSource.shared;
        MainThread mainThread = MainThread.get();
        EventHandler handler = new EventHandler(3);
        source.events.observe(mainThread, new EventCallback(1, handler));
    }
}
