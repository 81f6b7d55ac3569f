/*
 * Immutable holder for one int count, set once in the constructor.
 */
package unnamed;

public final class Counter {
    public final int count;

    public Counter(int count) {
        this.count = count;
    }
}
