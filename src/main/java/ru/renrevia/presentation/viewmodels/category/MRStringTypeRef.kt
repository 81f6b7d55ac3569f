/*
 * Subclasses Kodein's TypeReference so that the MRString type can be given to a dependency lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.category

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.resourses.MRString

class MRStringTypeRef : TypeReference<MRString>()
