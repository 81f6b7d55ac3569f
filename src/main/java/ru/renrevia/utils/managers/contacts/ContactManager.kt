/*
 * Searches the device's phone contacts through a ContentResolver and returns one match per cleaned
 * phone number. findContacts queries the phone-data table sorted by display name and reads id,
 * name and number from each row. It strips spaces, dashes and parentheses from both the number and
 * the query, and keeps rows whose name or number matches. Any exception is sent through the
 * EventBus as a crash event and gives an empty list.
 */
package ru.renrevia.utils.managers.contacts

import android.content.ContentResolver
import android.provider.ContactsContract
import ru.renrevia.feature.invitefriend.data.model.Contact
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class ContactManager(private val resolver: ContentResolver): IContactManager {
    /**
     * Projection for the query; only these three columns are read back.
     */
    private val columns = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    override fun findContacts(query: String): List<Contact> {
        return try {
            // A null cursor gives an empty list at once.
            val cursor = resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            ) ?: return emptyList()
            val result = mutableListOf<Contact>()
            val totalRows = cursor.count
            if(totalRows > 0) {
                while (cursor.moveToNext()) {
                    val idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                    val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // Null column values become empty strings, so a Contact never carries null
                    // fields.
                    val id = if (!cursor.isNull(idIndex)) {
                        cursor.getString(idIndex) ?: ""
                    } else {
                        ""
                    }
                    val nameContact = if (!cursor.isNull(nameIndex)) {
                        cursor.getString(nameIndex) ?: ""
                    } else {
                        ""
                    }
                    var phoneNumber: String = if (!cursor.isNull(phoneIndex)) {
                        cursor.getString(phoneIndex) ?: ""
                    } else {
                        ""
                    }
                    // Strip whitespace, dashes and parentheses so numbers compare by digits
                    phoneNumber = phoneNumber.trim().replace("\\s+".toRegex(), "")
                        .replace("-", "")
                        .replace("(", "")
                        .replace(")", "")
                    // The query gets the same cleanup, so "+7 (912) 345" becomes "+7912345" and
                    // can match a stored number by digits.
                    val filterQuery = query.trim().replace("\\s+".toRegex(), "")
                        .replace("-", "")
                        .replace("(", "")
                        .replace(")", "")
                    // An empty query keeps every row. The name is compared with the raw query and
                    // the number with the cleaned one.
                    if (query.isEmpty() || nameContact.contains(query, ignoreCase = true)
                            || phoneNumber.contains(filterQuery, ignoreCase = true)
                    ) {
                        // The stored phone is the cleaned form, not what the contacts app shows.
                        result.add(Contact(id, phoneNumber, nameContact))
                    }
                }
            }
            cursor.close()
            // Keeps the first contact for each cleaned number in name order, so two rows with
            // 89121234567 leave only the name that sorts earlier.
            val set = HashSet<String>()
            val list = ArrayList<Contact>()
            for (contact in result) {
                if (set.add(contact.phone)) {
                    list.add(contact)
                }
            }
            list
        } catch (e: Exception) {
            EventBus.send(GlobalEvent.SendCrashlyticsEvent(e))
            emptyList()
        }
    }
}
