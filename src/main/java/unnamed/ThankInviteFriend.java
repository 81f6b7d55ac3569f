/*
 * Serializable event that carries an invitation method. Its label defaults to the class's simple
 * name, or "Unknown". Its category is mutable and is returned by getCategory. One constructor is
 * for direct use; the other takes a presence bitmask when reading serialized fields. Equality and
 * hashing depend only on invitationMethod.
 */
package unnamed;

@Serializable2
public final class ThankInviteFriend extends AbstractEvent {
    public static final ThankInviteFriendCompanion Companion = new ThankInviteFriendCompanion();
    /**
     * One slot per property, in the same order as the bitmask bits 1, 2 and 4; the null middle
     * slot lines up with label.
     */
    public static final LazyValue[] lazySerializers;
    public final VerificationMethod invitationMethod;
    public final String label;
    public ApiRoute category;

    static {
        // PUBLICATION lets several threads run the serializer factory at once, and the first
        // result published is kept.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new LazyValue[]{
                LazyFactory.lazy(lazyThreadSafetyMode, new SerializerFactory(5)),
                null,
                LazyFactory.lazy(lazyThreadSafetyMode, new SerializerFactory(6)),
        };
    }

    public ThankInviteFriend(VerificationMethod verificationMethod) {
        super();
        // Rejects a null method with NullPointerException before it is stored.
        verificationMethod.getClass();
        this.invitationMethod = verificationMethod;
        String simpleName = ClassReferences.kotlinClass(ThankInviteFriend.class).g();
        this.label = simpleName == null ? "Unknown" : simpleName;
    }

    /**
     * Each bit of seen marks a property read from input: 1 invitationMethod, 2 label, 4 category.
     * For example, seen 5 keeps the method and category and defaults the label.
     */
    public ThankInviteFriend(int seen, VerificationMethod invitationMethod, String label, ApiRoute category) {
        super();
        // Bit 1 is required, so input without invitationMethod goes to throwMissingFields.
        if (1 != (seen & 1)) {
            ActionRowBinder.throwMissingFields(seen, 1, ThankInviteFriendSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.invitationMethod = invitationMethod;
        if ((seen & 2) == 0) {
            String simpleName = ClassReferences.kotlinClass(ThankInviteFriend.class).g();
            this.label = simpleName == null ? "Unknown" : simpleName;
        } else {
            this.label = label;
        }
        if ((seen & 4) == 0) {
            // An absent category stays null until it is assigned.
            this.category = null;
        } else {
            this.category = category;
        }
    }

    @Override // unnamed.AbstractEvent
    public final ApiRoute getCategory() {
        return this.category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThankInviteFriend)) {
            return false;
        }
        // label and category are ignored, and methods are compared by reference.
        return this.invitationMethod == ((ThankInviteFriend) obj).invitationMethod;
    }

    @Override
    public final int hashCode() {
        return this.invitationMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "ThankInviteFriend(invitationMethod=" + this.invitationMethod + ")";
    }
}
