/*
 * Runs the node's resolved fling behavior with the velocity and stores the returned value in
 * result.
 */
package unnamed

suspend fun fling(node: FlingNode, result: FloatHolder, velocity: Float, scope: FlingScope) {
    val flingBehavior = node.resolvedFlingBehavior
    result.value = flingBehavior.fling(FlingAction(0, node, scope), velocity)
}
