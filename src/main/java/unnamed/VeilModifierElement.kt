/*
 * Modifier element that copies the veil animation, the enter and exit transitions and the
 * transform state onto a VeilModifierNode. As a data class, its equality also compares the
 * transition.
 */
package unnamed

internal data class VeilModifierElement<S, T>(
    val transition: Transition<S>,
    val veilAnimation: VeilAnimation,
    val enter: EnterTransition,
    val exit: ExitTransition,
    val mutableTransformState: MutableTransformState
) : ModifierNodeElement<VeilModifierNode<S, T>>() {
    override fun create(): VeilModifierNode<S, T> {
        val node = VeilModifierNode<S, T>()
        node.veilAnimation = veilAnimation
        node.enter = enter
        node.exit = exit
        node.transformState = mutableTransformState
        return node
    }

    /**
     * Overwrites all four node fields each time, with no check for changed values.
     */
    override fun update(node: VeilModifierNode<S, T>) {
        node.veilAnimation = veilAnimation
        node.enter = enter
        node.exit = exit
        node.transformState = mutableTransformState
    }
}
