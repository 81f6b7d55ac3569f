/*
 * Search list item holding one phrase, compared by value as a data class.
 */
package unnamed

data class SearchPhrase(
    val phrase: String
) : SearchItem()
