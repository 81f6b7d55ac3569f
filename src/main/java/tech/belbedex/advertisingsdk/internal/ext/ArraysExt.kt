package tech.belbedex.advertisingsdk.internal.ext

/**
 * Returns the element with the largest selector value and throws IllegalStateException for an
 * empty iterable.
 */
internal inline fun <T, R : Comparable<R>> Iterable<T>.maxByNotEmpty(selector: (T) -> R): T {
    val iterator = iterator()
    if (!iterator.hasNext()) error("List is empty")
    var maxElem = iterator.next()
    // A single element is returned without calling selector.
    if (!iterator.hasNext()) return maxElem
    var maxValue = selector(maxElem)
    do {
        val e = iterator.next()
        val v = selector(e)
        // A strict comparison keeps the first element among equal maxima.
        if (maxValue < v) {
            maxElem = e
            maxValue = v
        }
    } while (iterator.hasNext())
    return maxElem
}
