/*
 * Value wrapper around a single profiling trigger; equality, hashing and the string form all come
 * from that trigger.
 */
package unnamed;

public final class ProfilingManagerInfo extends ProfilingInfoBase {
    public final ProfilingTrigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTriggerInput profilingTriggerInput) {
        this.profilingTrigger = profilingTriggerInput;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ProfilingManagerInfo) {
            ProfilingManagerInfo other2 = (ProfilingManagerInfo) other;

            return this.profilingTrigger.equals(other2.profilingTrigger);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Wrappers with equal triggers get equal hashes, as equals requires; a trigger hash of 0
        // gives 1000003.
        return profilingTrigger.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + profilingTrigger + "}";
    }
}
