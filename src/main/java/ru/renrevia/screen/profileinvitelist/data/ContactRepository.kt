/*
 * Loads device contacts through RxContacts and makes one Contact for each non-blank phone number,
 * so a person with two numbers gives two entries.
 */
package ru.renrevia.screen.profileinvitelist.data

import android.content.Context
import io.reactivex.Single
import ir.mirrajabi.rxcontacts.RxContacts

class ContactRepository constructor(
    private val context: Context
) {
    fun getContacts(): Single<List<Contact>> =
        RxContacts.fetch(context)
            .filter { it.phoneNumbers.isNotEmpty() }
            .flatMapIterable {
                it.phoneNumbers
                    .filter { number -> !number.isNullOrBlank() }
                    .map { number -> Contact(it.displayName.orEmpty(), number.orEmpty()) }
            }
            .distinct { it.phoneFormatted }
            .toList()
}
