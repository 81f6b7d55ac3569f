/*
 * Shortens a link through Firebase Dynamic Links when the platform config reports Google, and
 * otherwise passes the long link straight to onComplete. A failed task, or a
 * RuntimeExecutionException from reading its result, falls back to the long link.
 */
package ru.renrevia.utils.links

import androidx.core.net.toUri

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.domain.config.isGoogle
import ru.renrevia.utils.managers.links.IDynamicLinksProtocol

class DynamicLinksManager(
    private val platformConfig: IPlatformConfig
) : IDynamicLinksProtocol {

    /**
     * Resolved on the first Google-platform call only.
     */
    private val fbDynamicLinks by lazy { FirebaseDynamicLinks.getInstance() }

    override fun createDynamicLink(longLink: String, onComplete: (String) -> Unit) {

        if (platformConfig.isGoogle) {
            fbDynamicLinks.createDynamicLink()
                .setLongLink(longLink.toUri())
                .buildShortDynamicLink(2)
                .addOnCompleteListener { task ->
                    val shortLink = try {
                        if (task.isSuccessful) {
                            task.result.shortLink
                        } else longLink.toUri()
                    } catch (e: RuntimeExecutionException) {
                        longLink.toUri()
                    }
                    // If the result's shortLink is null, onComplete is not called.
                    shortLink?.toString()?.let { onComplete(it) }
                }
        } else onComplete(longLink)
    }
}
