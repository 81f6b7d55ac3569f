/*
 * Analytics event value that is equal and hashed by its index number. getState builds an
 * AnalyticsEvent2 with a fixed event name and an AnalyticInfoRequest holding the index number and
 * the "/cart/checkout" path.
 */
package unnamed;

public final class FlocktoryOpenedEvent implements StateProvider {
    public final Integer indexNumber;

    public FlocktoryOpenedEvent(Integer num) {
        this.indexNumber = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlocktoryOpenedEvent) {
                FlocktoryOpenedEvent flocktoryOpenedEvent = (FlocktoryOpenedEvent) obj;
                if (this.indexNumber.equals(flocktoryOpenedEvent.indexNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.indexNumber.hashCode();
    }

    @Override
    public final AnalyticsEvent2 getState() {
        // The getClass calls on Companion and CATEGORY only touch those objects; they do not
        // affect the returned event.
        AnalyticsEvent2.Companion.getClass();
        ApiRoute.CATEGORY.getClass();
        return new AnalyticsEvent2("GoToFlocktory", null, null, null, new AnalyticInfoRequest(10, this.indexNumber, "/cart/checkout", null), null, 446);
    }

    @Override
    public final String toString() {
        return "FlocktoryOpened(indexNumber=" + this.indexNumber + ")";
    }
}
