/*
 * Supplies Android parts to LinkBuilderKmm: the app package name as apn, UTF-8 URL encoding and a
 * fixed non-debug flag.
 */
package ru.renrevia.utils.links

import android.util.Log

import com.google.firebase.FirebaseApp

import java.net.URLEncoder

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.utils.managers.links.LinkBuilderKmm

class LinkBuilder : LinkBuilderKmm() {
    init {
        try {
            val firebaseInstance = FirebaseApp.getInstance()
            setApn(firebaseInstance.applicationContext.packageName)
        } catch (e: Exception) {
            Analytics.reportEvent(
                EVENT_TYPE.FIREBASE_EXCEPTION,
                mapOf(Pair("exception message", "LinkBuilder init error ${e.message}"))
            )
        }
    }
    override fun getURLEncode(input: String): String {
        try {
            // URLEncoder uses form encoding, so spaces become '+'. On failure the input is
            // returned unencoded.
            return URLEncoder.encode(input, "UTF-8")
        } catch (e: Exception) {
            Log.e("LinkBuilder", e.message ?: "")
        }
        return input
    }

    override fun isDebug(): Boolean {
        return false
    }
}
