/*
 * Publishes the app's four launcher shortcuts as dynamic shortcuts: search, favorites, orders
 * history and last order. Each one opens a site link through an ACTION_VIEW intent. The three that
 * carry a disabled message are then enabled or disabled depending on whether the user is logged
 * in. Setting dynamicShortcuts replaces the whole list, so calling this again after login or
 * logout leaves one consistent set.
 */
package ru.renrevia.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri

import ru.renrevia.R

fun Context.updateDynamicShortcuts(isAuthed: Boolean = false) {
    // Ranks 1 to 4 fix the order in the launcher menu; search comes first and is the only shortcut
    // never disabled.
    val searchShortcut = ShortcutInfo.Builder(this, "search")
        .setShortLabel(getString(R.string.search))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_search))
        .setIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/search"))
        )
        .setRank(1)
        .build()

    // The disabled message is what the launcher shows when a disabled shortcut is tapped, here a
    // prompt to log in.
    val favoriteShortcut = ShortcutInfo.Builder(this, "favorites")
        .setShortLabel(getString(R.string.favorite))
        .setDisabledMessage(getString(R.string.auth_prompt_favorites))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_favorite))
        .setIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/favorites"))
        )
        .setRank(2)
        .build()

    val ordersHistoryShortcut = ShortcutInfo.Builder(this, "orders")
        .setShortLabel(getString(R.string.shortcut_orders_history))
        .setDisabledMessage(getString(R.string.auth_prompt))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_orders))
        .setIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/orders"))
        )
        .setRank(3)
        .build()

    val lastOrderShortcut = ShortcutInfo.Builder(this, "last_order")
        .setShortLabel(getString(R.string.shortcut_last_order))
        .setDisabledMessage(getString(R.string.auth_prompt))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_last_order))
        .setIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/last_order"))
        )
        .setRank(4)
        .build()

    val shortcutManager = getSystemService(ShortcutManager::class.java)!!
    shortcutManager.dynamicShortcuts = listOf(
        searchShortcut,
        favoriteShortcut,
        ordersHistoryShortcut,
        lastOrderShortcut
    )

    // Shortcuts that need an authorised user are only enabled after login
    if (isAuthed) {
        // These IDs must match the IDs given to the builders above, since shortcuts are enabled
        // and disabled by ID only.
        shortcutManager.enableShortcuts(listOf("favorites", "orders", "last_order"))
    } else {
        shortcutManager.disableShortcuts(listOf("favorites", "orders", "last_order"))
    }
}
