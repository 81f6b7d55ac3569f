/*
 * Serializable event that holds a current position, a display name and an optional attachment
 * route. The four-argument constructor takes a bitmask seen telling which fields were supplied:
 * currentPosition is required, and missing fields fall back to the class's simple name or null.
 * Equality, hashing and the text form depend only on currentPosition.
 */
package unnamed;

@Serializable2
public final class FeedbackAttachmentGallery
extends AbstractEvent {
    public ApiRoute attachment;
    public final String displayName;
    public final int currentPosition;
    /**
     * Child serializers by field slot: only the third has one, built lazily by
     * SerializerProvider(18) in PUBLICATION mode, so concurrent first uses may run the factory
     * more than once but all of them see a single published value.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{
        null,
        null,
        LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(18))
    };
    public static final Companion Companion = new Companion();

    public FeedbackAttachmentGallery(int seen, int currentPosition, String displayName, ApiRoute attachment) {
        super();

        // the first field is required
        if (1 != (seen & 1)) {
            ActionRowBinder.reportMissingFields(seen, 1, FeedbackAttachmentGallerySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentPosition = currentPosition;
        // Example: seen 3 keeps the given position and name and leaves attachment null, while seen
        // 5 takes the simple class name, or "Unknown" when that is null.
        if ((seen & 2) == 0) {
            String simpleName = ClassReferences.forClass(FeedbackAttachmentGallery.class).getSimpleName();
            if (simpleName == null) {
                simpleName = "Unknown";
            }
            this.displayName = simpleName;
        } else {
            this.displayName = displayName;
        }

        if ((seen & 4) == 0) {
            this.attachment = null;
        } else {
            this.attachment = attachment;
        }
    }

    /**
     * Builds the event directly from a position: the display name is the simple class name or
     * "Unknown", and attachment keeps its default null.
     */
    public FeedbackAttachmentGallery(int currentPosition) {
        this.currentPosition = currentPosition;
        String simpleName = ClassReferences.forClass(FeedbackAttachmentGallery.class).getSimpleName();
        if (simpleName == null) {
            simpleName = "Unknown";
        }
        this.displayName = simpleName;
    }

    @Override
    public final ApiRoute getAttachment() {
        return this.attachment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackAttachmentGallery)) {
            return false;
        }
        // Two galleries with the same position are equal even when their names or attachments
        // differ, and hashCode follows the same rule.
        return this.currentPosition == ((FeedbackAttachmentGallery)other).currentPosition;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.currentPosition);
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithInt(this.currentPosition, "FeedbackAttachmentGallery(currentPosition=", ")");
    }
}
