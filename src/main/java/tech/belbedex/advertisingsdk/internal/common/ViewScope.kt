package tech.belbedex.advertisingsdk.internal.common

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * One main-thread scope per view, made on first use and kept while the view lives.
 */
@JvmName("scopeOf")
internal fun getViewScope(view: View): CoroutineScope = synchronized(viewScopes) {
    viewScopes.getOrPut(view) { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
}

internal val View.viewScope: CoroutineScope get() = getViewScope(this)
