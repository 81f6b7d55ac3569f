/*
 * Holds an optional name, null by default, marked with Serializable2.
 */
package unnamed

@Serializable2
data class InterName(
    val name: String? = null) {
    companion object
}
