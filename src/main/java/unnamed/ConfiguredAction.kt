/*
 * Acts as one callable whose behavior depends on variant, casting target and the argument to the
 * types that variant expects. Variant 0 reports to a Boolean callback whether the source is
 * enabled or the flag is set. Variant 1 pushes a copy of a request array onto a screen holder,
 * clearing it first when flagged. Variant 2 pops the back stack to the last matching destination.
 * Variant 3 sets layer alpha. Any other variant writes progress semantics.
 */
package unnamed

import kotlin.math.roundToInt

public class ConfiguredAction(
    public val target: Any?,
    public val flag: Boolean,
    public val variant: Int,
) : (Any?) -> Unit {

    /**
     * Takes the same values with flag and target in swapped order.
     */
    public constructor(flag: Boolean, target: Any?, variant: Int) : this(target, flag, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val callback = target as (Boolean) -> Unit
                val source = p1 as MediaSourceHolder
                callback(source.isEnabled() || flag)
            }
            1 -> {
                val entries = target as Array<Request>
                val holder = p1 as ScreenHolder
                val copy = entries.copyOf()
                if (flag) holder.clear()
                for (element in copy) {
                    holder.push(element, false)
                }
            }
            2 -> {
                val destination = target as Request
                val holder = p1 as ScreenHolder
                val stack = holder.controller.backStack()
                // Example: with stack [A, B, C, D] and destination B, index 1 leaves [A] when
                // flagged and [A, B] when not; a missing destination leaves the stack unchanged.
                var targetIndex = stack.indexOfLast { it == destination }
                if (targetIndex >= 0) {
                    // Without the flag the destination itself stays on the stack.
                    if (!flag) targetIndex++
                    while (stack.size > targetIndex) {
                        stack.removeLast()
                    }
                }
            }
            3 -> {
                val holder = target as StateHolder2
                val scope = p1 as LayerScope
                // An unflagged layer is fully transparent whatever the holder's value.
                scope.setAlpha(if (flag) (holder.value as Number).toFloat() else 0.0f)
            }
            else -> {
                val indicator = target as ProgressIndicator
                val receiver = p1 as SemanticsReceiver
                if (!flag) markDisabled(receiver)
                // The value is rounded to two decimals, so 0.4567 becomes 45.67, rounds to 46, and
                // is reported as "0.46".
                val rounded = ((indicator.state.currentValue() * 100.0f).roundToInt() / 100.0f).toString()
                receiver.set(AccessibilityKeys.valueText, rounded)
                setProgressAction(receiver, SliderAction(indicator, 0))
            }
        }
    }
}
