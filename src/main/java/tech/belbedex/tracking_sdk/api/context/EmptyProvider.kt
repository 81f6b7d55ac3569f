/*
 * Gives content providers a base in which all five data operations throw, so a subclass only has
 * to supply onCreate. TechTrackerContextProvider uses it only to capture the Application when the
 * provider starts.
 */
package tech.belbedex.tracking_sdk.api.context

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.annotation.Keep

/**
 * Base provider class that won't process any actions sent to the provider.
 */
@Keep
internal abstract class EmptyProvider: ContentProvider() {

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Any insert, query, update, delete or getType call from a client fails with this
        // exception, and none of them returns a value.
        throw Exception("unimplemented")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw Exception("unimplemented")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw Exception("unimplemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw Exception("unimplemented")
    }

    override fun getType(uri: Uri): String? {
        throw Exception("unimplemented")
    }
}
