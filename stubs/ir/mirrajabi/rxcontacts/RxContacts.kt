// Stand-in for RxContacts (ir.mirrajabi, not served): the phone book's contacts with their numbers, read through ContactsContract.
package ir.mirrajabi.rxcontacts

import android.content.Context
import android.provider.ContactsContract
import io.reactivex.Observable

/**
 * This stub's contact keeps only a name and phone numbers, unlike RxContacts' Contact, which also
 * carries emails and photos.
 */
class Contact(val displayName: String?) {
    val phoneNumbers: MutableSet<String?> = linkedSetOf()
}

object RxContacts {

    @JvmStatic
    fun fetch(context: Context): Observable<Contact> = Observable.fromCallable {
        val contacts = linkedMapOf<Long, Contact>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                contacts.getOrPut(cursor.getLong(0)) { Contact(cursor.getString(1)) }.phoneNumbers.add(cursor.getString(2))
            }
        }
        contacts.values.toList()
    }.flatMapIterable { it }
}
