/*
 * Value type with structural equality over name, photo and interNames.
 */
package unnamed

data class GoodToAnalog(
    val name: String,
    val photo: String,
    val interNames: List<String>
)
