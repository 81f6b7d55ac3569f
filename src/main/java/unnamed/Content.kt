/*
 * Wraps one BlockInput as a ContentSpec value and adds a static of factory for Java callers.
 */
package unnamed

data class Content(val data: BlockInput) : ContentSpec {

    companion object {
        @JvmStatic
        fun of(data: BlockInput): Content {
            return Content(data)
        }
    }
}
