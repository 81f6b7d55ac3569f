/*
 * Resolves a snackbar by completing sheetState with Dismissed or ActionPerformed, but only while
 * its current state is SheetContent. Equality needs the same class, an equal source and the very
 * same sheetState instance.
 */
package unnamed

class SnackbarActionHandle(
    @JvmField val source: ValueBundle,
    @JvmField val sheetState: SheetState
) : SnackbarAction {

    override fun getSource(): ValueBundle = source

    /**
     * Does nothing once the state is no longer SheetContent, so only the first of dismiss and
     * performAction has any effect.
     */
    override fun dismiss() {
        val state = sheetState
        if (state.currentState() is SheetContent) {
            val result = SnackbarResult.Dismissed
            state.complete(result)
        }
    }

    override fun performAction() {
        val state = sheetState
        if (state.currentState() is SheetContent) {
            val result = SnackbarResult.ActionPerformed
            state.complete(result)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other == null || SnackbarActionHandle::class.java != other::class.java) false
        else {
            val that = other as SnackbarActionHandle
            if (source != that.source) false
            else sheetState === that.sheetState
        }
    }

    /**
     * Combines the source's hash with the sheet state's hash, so objects that are equal also share
     * a hash.
     */
    override fun hashCode(): Int {
        val hash = source.hashCode() * 31
        return sheetState.hashCode() + hash
    }
}
