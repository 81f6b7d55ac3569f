/*
 * Immutable BaseModel that carries two int values, first and second.
 */
package unnamed;

public final class DimensionPair extends BaseModel {
    public final int first;
    public final int second;

    public DimensionPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
