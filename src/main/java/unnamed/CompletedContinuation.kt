/*
 * Holds the parts of a completed resume: a result plus an optional cancel handler, cancellation
 * callback, idempotent-resume token and cancel cause, with value equality over all five. The mask
 * constructor always leaves idempotentResume null and uses bit flags to null out chosen arguments.
 * The copy helper builds a new instance from a source, where flags choose per field between the
 * source's value and the given one.
 */
package unnamed

class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler?,
    @JvmField val onCancellation: ComposableFunction3?,
    @JvmField val idempotentResume: Any?,
    @JvmField val cancelCause: Throwable?
) {

    // Bits of mask select which arguments are replaced by null
    constructor(result: Any?, cancelHandler: CancelHandler?, onCancellation: ComposableFunction3?, cancelCause: Throwable?, mask: Int) : this(
        result,
        if ((mask and 2) != 0) null else cancelHandler,
        if ((mask and 4) != 0) null else onCancellation,
        null,
        if ((mask and 0x10) != 0) null else cancelCause
    )

    /**
     * Compares all five fields with ==, so two instances that differ only in idempotentResume are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompletedContinuation) {
            return false
        }
        if (result != other.result) {
            return false
        }
        if (cancelHandler != other.cancelHandler) {
            return false
        }
        if (onCancellation != other.onCancellation) {
            return false
        }
        if (idempotentResume != other.idempotentResume) {
            return false
        }
        if (cancelCause != other.cancelCause) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = this.result
        // Folds the fields in declaration order with multiplier 31, counting null as 0, so an
        // instance whose fields are all null hashes to 0.
        val hashCode = (result?.hashCode() ?: 0) * 31
        val cancelHandler = this.cancelHandler
        val hashCode2 = (hashCode + (cancelHandler?.hashCode() ?: 0)) * 31
        val onCancellation = this.onCancellation
        val hashCode3 = (hashCode2 + (onCancellation?.hashCode() ?: 0)) * 31
        val idempotentResume = this.idempotentResume
        val hashCode4 = (hashCode3 + (idempotentResume?.hashCode() ?: 0)) * 31
        val cancelCause = this.cancelCause
        return hashCode4 + (cancelCause?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + onCancellation +
                ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ")"
    }

    companion object {
        // Bit 2 keeps the source's cancel handler, bit 0x10 keeps its cancel cause
        @JvmStatic
        fun copy(source: CompletedContinuation, cancelHandler: CancelHandler?, cancelCause: Throwable?, mask: Int): CompletedContinuation {
            // Mask 0x12 keeps both of the source's fields and yields a copy equal to the source;
            // mask 0 takes both arguments.
            val result = source.result
            val handler = if ((mask and 2) != 0) source.cancelHandler else cancelHandler
            // onCancellation and idempotentResume always come from the source, whatever the mask.
            val onCancellation = source.onCancellation
            val idempotentResume = source.idempotentResume
            val cause = if ((mask and 0x10) != 0) source.cancelCause else cancelCause
            return CompletedContinuation(result, handler, onCancellation, idempotentResume, cause)
        }
    }
}
