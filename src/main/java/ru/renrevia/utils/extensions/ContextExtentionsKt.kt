/*
 * Publishes four launcher shortcuts: search, favorites, orders and last order. Each opens a fixed
 * URL through ACTION_VIEW, and they are ranked 1 to 4. Every call replaces the dynamic shortcut
 * list. The three non-search shortcuts are then enabled or disabled together according to enabled.
 * Search is never disabled here.
 */
package ru.renrevia.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import ru.renrevia.R

fun Context.updateShortcuts(enabled: Boolean) {
    // ShortcutManager exists only from API 25, so on older devices the function returns without
    // doing anything.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
        return
    }

    // The IDs given to each Builder must match the strings passed to enableShortcuts and
    // disableShortcuts below, or those calls miss the shortcut.
    val search = ShortcutInfo.Builder(this, "search")
        .setShortLabel(getString(R.string.search))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_search))
        .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/search")))
        .setRank(1)
        .build()
    // The disabled message is what the launcher shows when this shortcut is tapped while disabled.
    val favorites = ShortcutInfo.Builder(this, "favorites")
        .setShortLabel(getString(R.string.favorite))
        .setDisabledMessage(getString(R.string.auth_prompt_favorites))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_favorite))
        .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/favorites")))
        .setRank(2)
        .build()
    val orders = ShortcutInfo.Builder(this, "orders")
        .setShortLabel(getString(R.string.shortcut_orders_history))
        .setDisabledMessage(getString(R.string.auth_prompt))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_orders))
        .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/orders")))
        .setRank(3)
        .build()
    val lastOrder = ShortcutInfo.Builder(this, "last_order")
        .setShortLabel(getString(R.string.shortcut_last_order))
        .setDisabledMessage(getString(R.string.auth_prompt))
        .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_last_order))
        .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/a-shortcut/last_order")))
        .setRank(4)
        .build()

    // Assigning dynamicShortcuts replaces the whole previously published dynamic set, so repeated
    // calls do not pile up duplicates.
    val shortcutManager = getSystemService(ShortcutManager::class.java)!!.apply {
        dynamicShortcuts = listOf(search, favorites, orders, lastOrder)
    }
    if (enabled) {
        shortcutManager.enableShortcuts(listOf("favorites", "orders", "last_order"))
    } else {
        shortcutManager.disableShortcuts(listOf("favorites", "orders", "last_order"))
    }
}
