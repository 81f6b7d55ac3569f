package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that hands the action to the store as it is.
fun runSuspendAction(store: StoreHolder2, action: StoreAction): suspend CoroutineScope.() -> Unit = {
  store.dispatch(action)
}

// Suspend block that wraps the action before handing it to the store.
fun runWrappedSuspendAction(store: StoreHolder2, action: StoreAction): suspend CoroutineScope.() -> Unit = {
  store.dispatch(WrappedStoreAction(action))
}
