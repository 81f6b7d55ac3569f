/*
 * The system creates this provider when the app process starts and calls its onCreate, which keeps
 * the Application in a companion field that the SDK reads through getApplication.
 */
package tech.belbedex.advertisingsdk.api.context

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Started by the system before the host application: keeps the Application for the SDK. It
 * serves no data; every data call throws.
 */
class AdvertisingSDKContextProvider : ContentProvider() {
    companion object {
        /**
         * Null until onCreate has run, and stays null if the provider's context is not an
         * Application.
         */
        internal var application: Application? = null

        /**
         * The setter is internal and the getter public, so code outside the module can read the
         * Application but not replace it.
         */
        fun getApplication() = application
    }

    override fun onCreate(): Boolean {
        (context as? Application)?.let { application = it }
        // true reports the provider as loaded.
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? =
        throw UnsupportedOperationException("unimplemented")

    override fun getType(uri: Uri): String? = throw UnsupportedOperationException("unimplemented")

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("unimplemented")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("unimplemented")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("unimplemented")
}
