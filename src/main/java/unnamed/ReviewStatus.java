package unnamed;

@Serializable2
public enum ReviewStatus {
    NEW, APPROVED, DELETED, UNKNOWN;

    public static final ReviewStatusCompanion Companion = new ReviewStatusCompanion();
    /**
     * PUBLICATION mode may run the provider more than once under contention, but every thread sees
     * a single published serializer.
     */
    public static final Lazy serializerLazy = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(21));

}
