/*
 * Subclasses Kodein's TypeReference to capture MRString as a generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.resourses.MRString

class ConfirmOrderMRStringType : TypeReference<MRString>()
