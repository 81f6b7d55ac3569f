/*
 * Delegates each page request directly to the wrapped PageSource's load.
 */
package unnamed

class ResponseLoader(
    val source: PageSource,
) : SourceWrapper {

    override suspend fun fetchPage(currentPage: Int): Result<Any?> {
        return source.load(currentPage)
    }
}
