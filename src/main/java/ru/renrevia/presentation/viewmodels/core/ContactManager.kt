/*
 * Reads the device's contact data through a ContentResolver and turns its phone rows into Contact
 * entries filtered by a search string. loadContact runs one query over all data rows, sorted by
 * display name, with no selection. It keeps only the phone rows, matches the query in code and
 * passes the list to the callback on the calling thread.
 */
package ru.renrevia.presentation.viewmodels.core

import android.content.ContentResolver
import android.provider.ContactsContract

import ru.renrevia.feature.invitefriend.data.model.Contact
import ru.renrevia.utils.extentions.trimAllWhitesSpace

class ContactManager(private val resolver: ContentResolver) : IContactManager {

    /**
     * The query's projection; DATA1 holds the phone number only on rows whose MIMETYPE is the
     * phone item type.
     */
    private val params = arrayOf(
        ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.Data.DATA1,
        ContactsContract.Data.MIMETYPE
    )

    override fun loadContact(query: String, onLoading: (List<Contact>) -> Unit) {
        try {
            resolver.query(
                ContactsContract.Data.CONTENT_URI,
                params,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )
                ?.let { cursor ->

                    val contacts = mutableListOf<Contact>()

                    // An empty cursor skips the loop and the callback still receives an empty
                    // list.
                    if (cursor.moveToFirst()) {
                        val idIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID)
                        val displayNameIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)
                        val type = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
                        val number = cursor.getColumnIndex(ContactsContract.Data.DATA1)

                        do {
                            val name = cursor.getString(displayNameIndex) ?: ""
                            // Name, email and other row kinds share the table and are dropped
                            // here; a contact with two numbers gives two entries with the same id.
                            if (cursor.getString(type) == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                                val phone = cursor.getString(number).trimAllWhitesSpace()
                                // The query is matched against the number without formatting characters
                                val phoneNumber = phone
                                    .replace("-", "").replace("(", "").replace(")", "")

                                // Matching ignores case and an empty query keeps every phone row;
                                // the query itself is not stripped, so "(495)" never matches a
                                // stored number.
                                if (query.isEmpty() || phoneNumber.contains(query, true) || name.contains(query, true)) {
                                    val id = cursor.getLong(idIndex).toString()
                                    contacts.add(
                                        Contact(
                                            id = id,
                                            phone = phone,
                                            name = name
                                        )
                                    )
                                }
                            }
                        } while (cursor.moveToNext())
                    }
                    cursor.close()

                    onLoading(
                        contacts
                    )
                }
        } catch (e: SecurityException) {
            // Without contact-read permission the query throws and the callback gets an empty
            // list; a null cursor leaves the callback uncalled.
            onLoading(mutableListOf())
        }
    }
}
