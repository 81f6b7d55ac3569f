package unnamed

class FlowAdapter(
        val upstream: SuspendAction,
        val kind : Int,
) : SuspendAction {

    // kind selects the wrapper mode used for the downstream collector
    override suspend fun apply(collector: FlowCollector<Any>) {
        // Only kind 0 wraps with 2; every other value, including negatives, uses 3.
        when(kind){
            0 -> upstream.apply(FlowWrapper(collector, 2))
            else -> upstream.apply(FlowWrapper(collector, 3))
        }
    }
}
