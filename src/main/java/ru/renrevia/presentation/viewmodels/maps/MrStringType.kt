/*
 * Subclasses Kodein's TypeReference to keep the MRString type as a runtime type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.resourses.MRString

class MrStringType : TypeReference<MRString>()
