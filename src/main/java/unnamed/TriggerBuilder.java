/*
 * Builder that refuses to build until setTrigger has been called. Bit 0 of initFlags records that
 * call.
 */
package unnamed;

public final class TriggerBuilder {
    public byte initFlags;
    public int trigger;

    public final void setTrigger(int trigger) {
        this.trigger = trigger;
        this.initFlags = (byte) (this.initFlags | 1);
    }

    public final Trigger build() {
        // Without setTrigger, initFlags is 0, so illegalState reports the missing property; null
        // is returned only if that call returns.
        if (this.initFlags == 1) {
            return new Trigger(this.trigger);
        }

        ErrorReporter.illegalState("Missing required properties: trigger");
        return null;
    }
}
