/*
 * Pairs a request number with a ChannelSink as a value object. Two instances are equal only when
 * both the number and the sink compare equal.
 */
package unnamed

class RequestSignal(val requestNo: Int, val signal: ChannelSink) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestSignal) return false
        if (requestNo != other.requestNo) return false
        return signal == other.signal
    }

    override fun hashCode(): Int {
        var result = requestNo.hashCode()
        result = 31 * result + signal.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestSignal(requestNo=$requestNo, signal=$signal)"
    }
}
