/*
 * Event recording whether the goods list was empty when a new list was requested, with a label
 * that defaults to the class's simple name and an optional payload. Equality, hash and text use
 * only isGoodsEmpty, so two events with different labels or payloads compare equal.
 */
package unnamed;

@SerializableClass
public final class CreateNewListEvent extends AbstractEvent {
    public static final CreateNewListCompanion Companion = new CreateNewListCompanion();
    public static final LazyValue[] $childSerializers = {null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(4))};
    public final String label;
    public EventPayload payload;

    /**
     * Deserialization constructor. Bit 1 of i marks isGoodsEmpty as present and is required, bit 2
     * marks the label and bit 4 the payload; absent optional fields take the same defaults as the
     * public constructor.
     */
    public CreateNewListEvent(int i, boolean z, String str, EventPayload eventPayload) {
        // A missing required field is reported through missingFieldException, and construction
        // never proceeds past this branch.
        if (1 != (i & 1)) {
            ActionRowBinder.missingFieldException(i, 1, CreateNewListRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        super();
        this.isGoodsEmpty = z;
        if ((i & 2) == 0) {
            String strG = ReflectionFactory.kotlinClass(CreateNewListEvent.class).getSimpleName();
            this.label = strG == null ? "Unknown" : strG;
        } else {
            this.label = str;
        }
        if ((i & 4) == 0) {
            this.payload = null;
        } else {
            this.payload = eventPayload;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateNewListEvent)) {
            return false;
        }
        CreateNewListEvent createNewListEvent = (CreateNewListEvent) obj;
        return this.isGoodsEmpty == createNewListEvent.isGoodsEmpty;
    }

    @Override // unnamed.AbstractEvent
    public final EventPayload getPayload() {
        return this.payload;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGoodsEmpty);
    }

    @Override
    public final String toString() {
        return "CreateNewList(isGoodsEmpty=" + this.isGoodsEmpty + ")";
    }

    public CreateNewListEvent(boolean z) {
        this.isGoodsEmpty = z;
        String strG = ReflectionFactory.kotlinClass(CreateNewListEvent.class).getSimpleName();
        this.label = strG == null ? "Unknown" : strG;
    }

    public final boolean isGoodsEmpty;
}
