/*
 * Subclasses Kodein's TypeReference so that the MRImage type can be given to a lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.category

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.resourses.MRImage

class MRImageTypeRef : TypeReference<MRImage>()
