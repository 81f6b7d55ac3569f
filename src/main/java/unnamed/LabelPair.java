/*
 * Immutable pair of two strings, with a shared static ServiceHub instance named serializer.
 */
package unnamed;

public final class LabelPair {
    public static final ServiceHub serializer = new ServiceHub(18);
    public final String first;
    public final String second;

    public LabelPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
