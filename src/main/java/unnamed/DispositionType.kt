/*
 * A header value with parameters whose equality needs the same class, name and parameters; loading
 * the companion builds four named dispositions.
 */
package unnamed

class DispositionType(
    name: String,
    parameters: List<HeaderValueParam>,
) : ParameterizedHeaderValue(name, parameters) {
    companion object {
        @JvmField
        val defaultIndex = 0

        init {
            // The predefined dispositions are constructed here but not kept.
            DispositionType("file", emptyList())
            DispositionType("mixed", emptyList())
            DispositionType("attachment", emptyList())
            DispositionType("inline", emptyList())
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is DispositionType && name == other.name && parameters == other.parameters
    }

    override fun hashCode(): Int {
        // Hash joins name and parameters with factor 31, so objects equal under equals get equal
        // hashes.
        var result = name.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }
}
