package unnamed

// Emits the first value that is not EmptyProduct, or EmptyProduct if there is none.
internal suspend inline fun combineLatestSuspend(
        collector: FlowCollector<Product>,
        vararg flows: Product,
) {
    // Exactly one value is emitted per call, even when no flows are passed.
    collector.emit(
            flows
                    .filter { it != EmptyProduct }
                    .firstOrNull() ?: EmptyProduct
    )
}
