// Stand-in for Firebase Analytics (not served): no Firebase project is reachable, so it keeps the events it is given in memory.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics internal constructor() {

    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    var sessionTimeoutMillis = 0L
        private set

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name to params
    }

    fun setSessionTimeoutDuration(milliseconds: Long) {
        sessionTimeoutMillis = milliseconds
    }

    object Param {
        const val COUPON = "coupon"
        const val CURRENCY = "currency"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val TRANSACTION_ID = "transaction_id"
        const val VALUE = "value"
    }

    companion object {
        internal val shared = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
