// Stand-in for Firebase Crashlytics' CommonUtils (com.google.firebase:firebase-crashlytics, not served
// by the registry): the hash helper the app calls.
package com.google.firebase.crashlytics.internal.common

import java.security.MessageDigest

object CommonUtils {
    /** The SHA-1 of the text's UTF-8 bytes, in lower-case hex. */
    @JvmStatic
    fun sha1(source: String): String =
        MessageDigest.getInstance("SHA-1").digest(source.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
