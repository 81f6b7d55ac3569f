/*
 * A ValueSource holding an optional painter and a DrawableResult, whose state is the painter and
 * whose equality and hash compare both fields.
 */
package unnamed

class ErrorResult(
    val painter: Painter?,
    val result: DrawableResult
) : ValueSource() {

    override fun state(): Painter? = painter

    override fun equals(other: Any?) = this === other ||
        other is ErrorResult &&
        painter == other.painter &&
        result == other.result

    override fun hashCode(): Int {
        var result1 = painter?.hashCode() ?: 0
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString() = "Error(painter=$painter, result=$result)"
}
