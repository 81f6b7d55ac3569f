/*
 * Serializable singleton event named "Onboarding" whose eventType is ApiRoute.ONBOARDING. All
 * instances are equal and share one constant hash, and the serializer is built lazily on first
 * use.
 */
package unnamed;

@Serializable2
public final class OnboardingSource extends AbstractEvent {
    public static final OnboardingSource INSTANCE = new OnboardingSource();
    public static final ApiRoute sourceType;

    static {
        ClassReferences.of(INSTANCE.getClass()).getSimpleName();
        sourceType = ApiRoute.ONBOARDING;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any OnboardingSource counts as equal, which matches the constant hashCode.
        if (!(other instanceof OnboardingSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -529044070;
    }

    @Override
    public String toString() {
        return "Onboarding";
    }

    @Override
    public ApiRoute eventType() {
        return sourceType;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * In PUBLICATION mode several threads may build a serializer at the same time, but only one
     * value is stored and returned to all of them.
     */
    public static final LazyValue serializerLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION,
        new SwitchingProvider(9)
    );
}
