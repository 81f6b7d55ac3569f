// Stand-in for Firebase Dynamic Links' DynamicLink builder (see FirebaseDynamicLinks.kt).
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink {
    class Builder internal constructor() {
        private var longLink: Uri? = null

        fun setLongLink(longLink: Uri): Builder = apply { this.longLink = longLink }

        /** No link service answers here: the task fails, as it does offline. */
        fun buildShortDynamicLink(suffix: Int): Task<ShortDynamicLink> =
            Tasks.forException(IllegalStateException("Dynamic link service is not available for $longLink"))
    }
}
