/*
 * List item for a letter heading, with an item key derived from the letter and a type name shared
 * by every LetterHeader.
 */
package unnamed

class LetterHeader(
    val letter: String
) : KeyedItem() {

    /**
     * Built once at construction from the class's simple name, "_" and the letter, so headers with
     * different letters get different keys.
     */
    private val key: String = MiscUtils.concatThree(LetterHeader::class.simpleName, "_", letter)

    private val typeName: String = Utils.concat(LetterHeader::class.simpleName, "_type")

    override fun typeName(): String {
        return typeName
    }

    override fun key(): String {
        return key
    }

    /**
     * Equality and hashCode use only letter, consistent with the key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LetterHeader) return false

        if (letter != other.letter) return false

        return true
    }

    override fun hashCode(): Int {
        return letter.hashCode()
    }

    override fun toString(): String {
        return "LetterHeader(letter=$letter)"
    }
}
