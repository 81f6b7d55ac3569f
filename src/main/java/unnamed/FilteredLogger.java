/*
 * Sends each message either through the base logger or straight to the target, chosen by enabled;
 * a null message throws.
 */
package unnamed;

public final class FilteredLogger extends BaseLogger {
    public final boolean enabled;

    public FilteredLogger(LogTarget target, boolean enabled) {
        super(target);
        this.enabled = enabled;
    }

    @Override
    public final void log(String message) {
        message.getClass();
        if (enabled) {
            super.log(message);
        } else {
            this.target.log(message);
        }
    }
}
