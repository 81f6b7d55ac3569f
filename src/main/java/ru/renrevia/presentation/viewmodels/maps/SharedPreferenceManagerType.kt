/*
 * Subclasses Kodein's TypeReference to keep the generic type SharedPreferenceManager as a runtime
 * type token, avoiding erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class SharedPreferenceManagerType : TypeReference<SharedPreferenceManager>()
