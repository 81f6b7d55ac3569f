package unnamed;

/**
 * Declares one method that supplies an Instant2 value.
 */
public interface InstantProvider {
    Instant2 toInstant();
}
