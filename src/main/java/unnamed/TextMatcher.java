/*
 * Declares createResult and a boolean matchRange over part of a CharSequence.
 */
package unnamed;

public interface TextMatcher {
    Object createResult();

    boolean matchRange(CharSequence chars, int position, int length, MatchContext matches);
}
