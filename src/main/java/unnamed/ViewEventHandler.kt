/*
 * Forwards received values to the view model according to kind. Any nonzero kind sends
 * ConfigEventB whatever the value is. Kind 0 forwards only ConfigEventA and ConfigEventC and
 * ignores anything else.
 */
package unnamed

class ViewEventHandler(
    val viewModel: EventViewModel,
    val kind: Int,
) : wa4 {
    override suspend fun i(value: Any?) {
        if (kind != 0) {
            viewModel.onEvent(ConfigEventB)
        } else {
            val config = viewModel.config
            // Only events that belong to the current config are forwarded
            if (value is ConfigEventA) {
                // check throws IllegalStateException when the ids differ, so a mismatched event
                // fails instead of being silently skipped.
                check(value.id == config.id)
                viewModel.onEvent(value)
            } else if (value is ConfigEventC) {
                check(value.id == config.id)
                viewModel.onEvent(value)
            }
        }
    }
}
