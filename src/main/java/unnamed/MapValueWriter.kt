/*
 * Builds a JSON map node from one interleaved sequence of TreeNodes, taking keys and values in
 * turn. Only scalar nodes may act as keys, and map or list keys throw.
 */
package unnamed

import kotlin.jvm.functions.Function1

// Alternates between storing a key and storing a value under the last stored key.
class MapValueWriter(json: JsonFormat, serializeNull: Function1<Any?, Unit>, mode: Int) :
    TreeValueWriter(json, serializeNull, mode) {

    override fun createObjectWriter(): TreeNode {
        return MapNode(nodes as LinkedHashMap<String, TreeNode>)
    }

    private lateinit var tag: String
    private var expectingKey = true

    override fun putValue(writer: TreeNode, key: String) {
        if (expectingKey) {
            when (writer) {
                is ScalarNode -> {
                    tag = writer.content
                    expectingKey = false
                }

                is MapNode -> throw invalidMapKeyException(MapNodeSerializer.descriptor)
                is ListNode -> throw invalidMapKeyException(ListNodeSerializer.descriptor)
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            (nodes as LinkedHashMap<String, TreeNode>)[tag] = writer
            expectingKey = true
        }
    }
}
