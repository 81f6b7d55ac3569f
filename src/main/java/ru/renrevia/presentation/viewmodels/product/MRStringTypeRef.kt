/*
 * Kodein type token that captures MRString through a TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.resourses.MRString

class MRStringTypeRef : TypeReference<MRString>()
