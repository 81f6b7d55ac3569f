/*
 * Immutable key of two ints and two strings for hash-based lookups: equals and hashCode both use
 * exactly these four fields, and strings are compared with Objects.equals, so two null strings
 * count as equal.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey2 {
    public final int firstNumber;
    public final String firstText;
    public final String secondText;
    public final int secondNumber;

    /**
     * The parameters come as text, number, number, text: str goes to firstText, i to firstNumber,
     * i2 to secondNumber and str2 to secondText.
     */
    public CacheKey2(String str, int i, int i2, String str2) {
        this.firstText = str;
        this.secondText = str2;
        this.firstNumber = i;
        this.secondNumber = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 param = (CacheKey2) obj;
        return this.firstNumber == param.firstNumber && this.secondNumber == param.secondNumber
                && Objects.equals(this.firstText, param.firstText)
                && Objects.equals(this.secondText, param.secondText);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.firstText, this.secondText, Integer.valueOf(this.firstNumber),
                Integer.valueOf(this.secondNumber));
    }
}
