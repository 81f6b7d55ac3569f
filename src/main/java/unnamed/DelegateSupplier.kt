/*
 * Exposes one of three EditFormState checks as a no-argument function picked by selector.
 */
package unnamed

class DelegateSupplier(
    val target: EditFormState,
    val selector: Int,
) : () -> Any? {
    override fun invoke(): Any = when (selector) {
        0 -> target.hasChanges()
        1 -> !(target.input.value == target.initial.text()) || target.hasChanges() || target.isTouched.value
        else -> target.canSave()
    }
}
