/*
 * Holds the mutable state of one audio route: a fixed config plus attributes, output device,
 * flags, a mode and an index. The copy constructor takes a field-by-field snapshot of another
 * state.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRouteState {

    public final RouteConfig config;
    public DefaultAudioAttributes attributes;
    public AudioDeviceInfo device;
    public boolean enabled;
    public int mode;
    public int index;
    public boolean active;

    public AudioRouteState(final AudioRouteState other) {
        this.config = other.config;
        this.attributes = other.attributes;
        this.device = other.device;
        this.enabled = other.enabled;
        this.mode = other.mode;
        this.index = other.index;
        this.active = other.active;
    }

    public AudioRouteState(final RouteConfig config) {
        this.config = config;
        this.attributes = DefaultAudioAttributes.INSTANCE;
        this.mode = 0;
        // An index of -1 means no position yet; device stays null and both flags start false by
        // Java defaults.
        this.index = -1;
    }
}
