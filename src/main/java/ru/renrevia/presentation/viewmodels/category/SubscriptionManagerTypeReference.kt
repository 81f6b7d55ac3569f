/*
 * Gives Kodein a TypeReference for ISubscriptionManager; the suppressions silence visibility
 * errors on that superclass. Runs a contact picker for inviting a friend by phone. onContact must
 * run first, because it republishes each list from the shared global contact source as view types.
 * Each row's check callback stores the chosen contact and a phone-length flag. sendSelectContact
 * then invites that contact: on success it emits onUserEvent and empties the list, and on failure
 * it shows an error parsed from the response.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.category

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.subscriptions.ISubscriptionManager

internal class SubscriptionManagerTypeReference : TypeReference<ISubscriptionManager>()
