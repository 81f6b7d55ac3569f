package unnamed

class DataCollectLambda(private val owner: DataOwner, private val kind: Int) : SuspendBlock(2) {

    override suspend fun invokeSuspend(): Any? = when (kind) {
        // Keeps the latest stored value in the owner's reference
        0 -> {
            // Returns Unit only once the data flow completes.
            owner.source.data.collect(ReferenceCollector(1, owner.latestValue))
            Unit
        }

        else -> firstValue(owner.source.data)
    }
}
