/*
 * Immutable data holder for one nullable result, with value-based equality and copy.
 */
package unnamed

data class OutputResult(val result: Any?)
