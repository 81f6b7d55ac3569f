/*
 * When run, delivers one new SurfaceEvent for the stored surface to the consumer. The event code
 * is picked by eventType: 0 gives 2, 1 gives 3, and any other value gives 4.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {
    public final int eventType;
    public final EventConsumer consumer;
    public final Surface surface;

    public SurfaceEventRunnable(EventConsumer consumer, Surface surface, int eventType) {
        this.eventType = eventType;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public void run() {
        int eventType = this.eventType;
        Surface surface = this.surface;
        EventConsumer consumer = this.consumer;
        switch (eventType) {
            case 0:
                consumer.accept(new SurfaceEvent(2, surface));
                break;
            case 1:
                consumer.accept(new SurfaceEvent(3, surface));
                break;
            default:
                consumer.accept(new SurfaceEvent(4, surface));
                break;
        }
    }
}
