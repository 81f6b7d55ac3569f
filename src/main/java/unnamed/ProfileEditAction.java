/*
 * Singleton event whose type is always the profile-edit route. Every instance equals every other
 * and shares one fixed hash, and the string form is constant. The serializer is built lazily on
 * first request.
 */
package unnamed;

@Serializable2
public final class ProfileEditAction extends AbstractEvent {
    public static final ProfileEditAction INSTANCE = new ProfileEditAction();
    public static final ApiRoute type;
    public static final Lazy serializer$delegate;

    static {
        ClassReferences.forClass(ProfileEditAction.class).simpleName();
        type = ApiRoute.EDIT_USER_INFO;
        // In PUBLICATION mode, concurrent first callers may each build a serializer, but only one
        // result is kept and returned afterwards.
        serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ClassDescriptorFactory(10));
    }

    @Override
    public final ApiRoute getType() {
        return type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProfileEditAction)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every instance of this class as equal.
        return 302131124;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "ProfileEdit";
    }
}
