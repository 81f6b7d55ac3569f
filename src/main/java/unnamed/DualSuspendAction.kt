/*
 * A suspending block for coroutine launches: kind 0 runs the owner's component loader, and any
 * other kind runs its syncer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ComponentLaunchTask(
    val owner: ComponentLauncher,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.component.loader.load()
            else -> owner.component.syncer.sync()
        }
    }
}
