/*
 * Makes every AlwaysEqual instance equal to every other, with one constant hash.
 */
package unnamed;

public final class AlwaysEqual {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AlwaysEqual;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
