/*
 * Replaces all of the editor's text with text, but only when it differs. There is no suspension
 * point, so one call to r runs to completion.
 */
package unnamed

class TextSetCoroutine(val editor: a8b, val text: String, c: zj2<Any?>?, val kind: Int) : gza(2, c), Function2<gm2, zj2<Any?>?, Any?> {

    override fun invoke(p1: gm2, p2: zj2<Any?>?): Any? =
        (o(p2, p1) as TextSetCoroutine).r(Unit)

    override fun o(completion: zj2<*>?, value: Any?): zj2<*> = TextSetCoroutine(editor, text, completion as zj2<Any?>?, kind)

    override fun r(result: Any?): Any? {
        val coroutineSuspended = im2.COROUTINE_SUSPENDED

        rj2.h0(result)
        if (editor.d().c_2.toString() != text) {
            val editingBuilder = editor.h()
            try {
                // Replaces the whole range from 0 to the current length.
                editingBuilder.c(0, editingBuilder.c.length, text)
                ged.f(editingBuilder)
                editor.a(editingBuilder)
            } finally {
                // Runs in finally, so editor.c() is called even if the edit throws.
                editor.c()
            }
        }
        return Unit
    }
}
