/*
 * Inline value class whose only content is a Compose Composer.
 */
package unnamed

import androidx.compose.runtime.Composer

@JvmInline
value class SkippableUpdater<T> @PublishedApi internal constructor(
    val composer: Composer
)
