/*
 * Matches exactly one character and prints itself as CharMatcher.is with that character written as
 * a four-digit uppercase hexadecimal escape.
 */
package unnamed;

public final class SingleCharMatcher extends BaseCharMatcher {
    public final char matchChar;

    public SingleCharMatcher(char c) {
        this.matchChar = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.matchChar;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        char c = this.matchChar;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c >>= 4;
        }
        sb.append(String.copyValueOf(cArr));
        sb.append("')");
        return sb.toString();
    }
}
