// Stand-in for FirebaseApp (com.google.firebase:firebase-common, not served by the registry): no Google services here,
// so initializing keeps the context and nothing else.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? =
            app ?: synchronized(this) { app ?: FirebaseApp(context.applicationContext ?: context).also { app = it } }

        @JvmStatic
        fun getInstance(): FirebaseApp = app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
