package ru.renrevia.domain.deeplink

import android.content.Intent
import ru.renrevia.data.fcm.model.Consts

/**
 * False when the intent has no data URI; the path segment must match exactly.
 */
fun Intent.isShortcut(): Boolean {
    return this.data?.pathSegments?.contains("a-shortcut") ?: false
}

fun Intent.isPush(): Boolean {
    // Any one of the three keys is enough; no extras means not a push.
    return this.extras?.keySet()?.any {
        it in listOf(Consts.KEY_ACTION, Consts.KEY_ACTION_ID, Consts.KEY_MESSAGE_ID)
    } ?: false
}

fun Intent.isWidget(): Boolean {
    return this.getStringExtra("extra_open_order_id") != null ||
            this.getBooleanExtra("extra_open_vitamins_info", false) ||
            this.getBooleanExtra("extra_open_main_screen", false)
}
