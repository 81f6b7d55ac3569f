/*
 * One callback class serving two click roles, picked by kind. Kind 0 launches a ScreenHolderJob
 * for the presenter in the background scope and returns DisposeResult(1). Any other kind toggles
 * whether the clicked option is selected.
 */
package unnamed

class ItemClickHandler(
    val presenter: ScreenHolder,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException if the argument is not an EffectScope.
                p1 as EffectScope
                ComposeModifiers.launch(AppScopes.background, null, null, ScreenHolderJob(presenter, null, 2), 3)

                DisposeResult(1)
            }

            else -> {
                val option = p1 as AbstractEvent
                // Toggle: a second click on the current option deselects it
                if (presenter.selection.current() == option) {
                    presenter.deselect(option)
                } else {
                    presenter.select(option)
                }
                Unit
            }
        }
    }

}
