/*
 * Each function collects a flow built from the pager state, then scrolls to page only when it lies
 * in 0 until the item count. The two differ only in the code passed to PagerFlowAction and
 * PagerCollector.
 */
package unnamed

suspend fun scrollPagerToPage(pagerState: PagerScrollState, page: Int) {
    val flow = AppHelpers.asFlow(PagerFlowAction(pagerState, 0))
    flow.collect(PagerCollector(2, null, 0))

    val activeRange = MathUtils.rangeUntil(0, pagerState.layoutInfo().itemCount)
    if (page in activeRange) {
        ExpandableRow.suspendInvoke(pagerState, page)
    }
}

suspend fun scrollPagerToPageIndex(pagerState: PagerScrollState, page: Int) {
    val flow = AppHelpers.asFlow(PagerFlowAction(pagerState, 1))
    flow.collect(PagerCollector(2, null, 1))

    val activeRange = MathUtils.rangeUntil(0, pagerState.layoutInfo().itemCount)
    if (page in activeRange) {
        ExpandableRow.suspendInvoke(pagerState, page)
    }
}
