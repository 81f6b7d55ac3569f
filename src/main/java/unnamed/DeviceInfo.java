/*
 * Immutable snapshot of six device readings (battery level and velocity, proximity flag,
 * orientation, RAM and disk usage) with value-based equality, hashing and a readable string form.
 * equals and hashCode read the same six fields, so two snapshots that compare equal also hash
 * alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceInfoBase {
    /**
     * Nullable, and equals and hashCode both treat null as a value of its own, hashed as 0.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceInfo(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceInfoBase) {
            DeviceInfoBase deviceInfoBase = (DeviceInfoBase) obj;
            Double batteryLevel = this.batteryLevel;
            // Null-safe comparison where null matches only null; Double.equals makes NaN equal to
            // NaN but 0.0 unequal to -0.0.
            if (batteryLevel == null ? ((DeviceInfo) deviceInfoBase).batteryLevel == null : batteryLevel.equals(((DeviceInfo) deviceInfoBase).batteryLevel)) {
                DeviceInfo deviceInfo = (DeviceInfo) deviceInfoBase;
                int otherVelocity = deviceInfo.batteryVelocity;
                if (this.batteryVelocity == otherVelocity && this.proximityOn == deviceInfo.proximityOn && this.orientation == deviceInfo.orientation && this.ramUsed == deviceInfo.ramUsed && this.diskUsed == deviceInfo.diskUsed) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double batteryLevel = this.batteryLevel;
        // Folds the fields in turn: xor into the running value, then multiply by 1000003, with the
        // boolean contributing 1231 or 1237 as Boolean.hashCode does. With batteryLevel null the
        // first step gives 0 ^ 1000003 = 1000003.
        int hash = (((((batteryLevel == null ? 0 : batteryLevel.hashCode()) ^ 1000003) * 1000003 ^ this.batteryVelocity) * 1000003 ^ (this.proximityOn ? 1231 : 1237)) * 1000003
                ^ this.orientation) * 1000003;
        long ramUsed = this.ramUsed;
        long diskUsed = this.diskUsed;
        // Each long is folded to an int by xoring its high and low 32 bits, as Long.hashCode does,
        // and int overflow simply wraps.
        return (int) (diskUsed ^ diskUsed >>> 32) ^ (hash ^ (int) (ramUsed ^ ramUsed >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        return MiscHelpers.appendAndClose(new StringBuilder("Device{batteryLevel=").append(this.batteryLevel).append(", batteryVelocity=").append(this.batteryVelocity)
                .append(", proximityOn=").append(this.proximityOn).append(", orientation=").append(this.orientation).append(", ramUsed=").append(this.ramUsed)
                .append(", diskUsed="), this.diskUsed, "}");
    }
}
