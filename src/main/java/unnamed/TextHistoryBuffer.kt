/*
 * Keeps a newest-first singly linked list of text edits, starting at head. It tracks the total
 * text length and drops the oldest entry once that total passes 100000 characters.
 */
package unnamed

internal class TextHistoryBuffer {

    var head: HistoryNode? = null
    var tail: HistoryNode? = null
    var length = 0
    var timestamp: Long? = null
    var dirty = false

    fun append(edit: TextEdit) {
        dirty = false

        // An edit equal to the current head is ignored entirely.
        if (edit == head?.value as TextEdit?) {
            return
        }

        // An edit with the same text replaces the head in place. The text is identical, so length
        // does not change.
        if (edit.change.text == (head?.value as TextEdit?)?.change?.text && head != null) {
            head?.value = edit
            return
        }

        head = HistoryNode(27, head, edit)
        tail = null

        length += edit.change.text.length

        // once the total text length exceeds the limit, the oldest entry is dropped
        if (length > 100000) {
            var node = head
            // A single-entry list is never trimmed.
            if ((node?.next as HistoryNode?) != null) {
                // Stops at the second-to-last node. Only one entry is removed per append, so
                // length can remain above the limit.
                while (((node?.next as HistoryNode?)?.next as HistoryNode?) != null) {
                    node = node?.next as HistoryNode?
                }
                length -= ((node?.next as HistoryNode?)?.value as TextEdit?)?.change?.text?.length ?: 0
                node?.next = null
            }
        }
    }
}
