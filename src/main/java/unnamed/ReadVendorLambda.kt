package unnamed

class ReadVendorLambda(private val reader: JsonTreeReader) {

    /**
     * Reads one JSON element. Objects are read through scope, so nesting depth is bounded by the
     * heap rather than the call stack.
     */
    suspend operator fun invoke(scope: DeepRecursiveScope<Unit, JsonElement>, value: Unit): JsonElement {
        val lexer = reader.lexer
        // Dispatches on the kind of the next token read by the lexer
        return when (lexer.peekNextToken().toInt()) {
            1 -> reader.readValue(true)
            0 -> reader.readValue(false)
            6 -> reader.readObject(scope)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
