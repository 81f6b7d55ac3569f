/*
 * Immutable event with a timestamp, type, app, device and nullable log and rollouts.
 * toEventBuilder copies all six fields into a mutable EventBuilder, and equals, hashCode and
 * toString all cover the same six fields.
 */
package unnamed;

public final class LogEvent2 extends BaseEvent {
	public final long timestamp;
	public final String type;
	public final SourceProvider app;
	public final DeviceInfo device;
	public final LogData log;
	public final Rollouts rollouts;

	public LogEvent2(
			long timestamp,
			String type,
			SourceProvider sourceProvider,
			DeviceInfo deviceInfo,
			LogData logData,
			Rollouts rollouts) {
		this.timestamp = timestamp;
		this.type = type;
		this.app = sourceProvider;
		this.device = deviceInfo;
		this.log = logData;
		this.rollouts = rollouts;
	}

	public final EventBuilder toEventBuilder() {
		EventBuilder eventBuilder = new EventBuilder();
		eventBuilder.timestamp = this.timestamp;
		eventBuilder.type = this.type;
		eventBuilder.app = this.app;
		eventBuilder.device = this.device;
		eventBuilder.log = this.log;
		eventBuilder.rollouts = this.rollouts;
		// The builder's state is set to 1 once every field has been copied.
		eventBuilder.state = 1;
		return eventBuilder;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof BaseEvent) {
			LogEvent2 event = (LogEvent2) ((BaseEvent) obj);
			// Fields are compared in order, and type, app and device are called directly, so they
			// are expected to be non-null, while log and rollouts are compared null-safely.
			if (this.timestamp == event.timestamp
					&& this.type.equals(event.type)) {
				SourceProvider sourceProvider = this.app;
				SourceProvider sourceProvider2 = event.app;
				if (sourceProvider.equals(sourceProvider2)) {
					if (this.device.equals(event.device)) {
						LogData log = event.log;
						LogData log2 = this.log;
						if (log2 == null ? log == null : log2.equals(log)) {
							Rollouts rollouts = event.rollouts;
							Rollouts rollouts2 = this.rollouts;
							return rollouts2 == null ? rollouts == null : rollouts2.equals(rollouts);
						}
					}
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		long j = this.timestamp;
		// Each step XORs the next field's hash into the running value and multiplies by 1000003.
		// The timestamp is folded as (int)(j ^ j >>> 32), so a timestamp of 1 gives 1 ^ 1000003 =
		// 1000002 before the first multiply.
		int iHashCode = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003)
				^ this.type.hashCode()) * 1000003)
				^ this.app.hashCode()) * 1000003)
				^ this.device.hashCode()) * 1000003;
		LogData log = this.log;
		// A null log or null rollouts contributes 0 to the hash.
		int iHashCode2 = (iHashCode ^ (log == null ? 0 : log.hashCode())) * 1000003;
		Rollouts rollouts = this.rollouts;
		return iHashCode2 ^ (rollouts != null ? rollouts.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The text is labelled "Event", not the class name.
		return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
	}
}
