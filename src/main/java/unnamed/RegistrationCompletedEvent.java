/*
 * Analytics event with a fixed name and one parameter, af_registration_method, that maps to the
 * method field. The only constructor sets that field to "phone/sms".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class RegistrationCompletedEvent implements AnalyticsEvent {
    public final String method;

    public RegistrationCompletedEvent() {
        this.method = "phone/sms";
    }

    @Override // unnamed.AnalyticsEvent
    public final Map getParams() {
        return CapacityUtils.mapOf(new Pair("af_registration_method", this.method));
    }

    /**
     * Two events are equal when they are the same object, or both of this class with equal method
     * strings. hashCode uses the same field, so equal events hash alike.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RegistrationCompletedEvent) && this.method.equals(((RegistrationCompletedEvent) other).method);
        }
        return true;
    }

    @Override // unnamed.AnalyticsEvent
    public final String getName() {
        return "af_complete_registration";
    }

    public final int hashCode() {
        return this.method.hashCode();
    }

    public final String toString() {
        return BooleanHashing.concat("RegistrationCompleted(method=", this.method, ")");
    }
}
