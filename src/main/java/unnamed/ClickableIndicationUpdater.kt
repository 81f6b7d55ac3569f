/*
 * Reads the indication supplied through LocalIndication for a clickable node and stores it on the
 * node. When it replaces an earlier factory, the node's indication is torn down and rebuilt. In
 * mode 0 the value must be an IndicationNodeFactory, and the call returns Unit. Any other mode
 * only refreshes the indication and returns true.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication

class ClickableIndicationUpdater(
    private val node: BaseClickableNode,
    private val mode: Int // 0 = update the indication factory, else = refresh the indication
) : Function0<Any?> {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            val providedIndication = readLocal(node, LocalIndication)
            val newIndicationNodeFactory = providedIndication as? IndicationNodeFactory

            // The safe cast gives null both when nothing is provided and when the provided
            // Indication is not a factory, so both cases reach fail.
            if (newIndicationNodeFactory == null) {
                fail(
                    "clickable only supports IndicationNodeFactory instances provided to " +
                        "LocalIndication, but Indication was provided instead. Either migrate " +
                        "the Indication implementation to implement IndicationNodeFactory, or " +
                        "use the other clickable overload that takes an Indication parameter, " +
                        "and explicitly pass LocalIndication.current there. The Indication " +
                        "instance provided here was: $providedIndication"
                )
            }

            val oldIndicationNodeFactory = node.indication
            node.indication = newIndicationNodeFactory

            // The first assignment, where the old factory is null, never triggers a rebuild. Only
            // a change away from an existing factory does.
            if (
                oldIndicationNodeFactory != null &&
                newIndicationNodeFactory != oldIndicationNodeFactory
            ) {
                val currentIndicationNode = node.lifecycleCallbacks
                // Rebuilds when callbacks exist, which are detached first, or when the node is not
                // attached. An attached node without callbacks keeps the new factory untouched.
                if (currentIndicationNode != null || !node.isAttached) {
                    currentIndicationNode?.let { node.detachCallbacks(it) }
                    node.lifecycleCallbacks = null
                    node.rebuildIndication()
                }
            }
            Unit
        }

        else -> {
            node.refreshIndication()
            true
        }
    }
}
