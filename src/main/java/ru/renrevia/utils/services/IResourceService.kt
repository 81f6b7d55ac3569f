/*
 * Gives access to the string, color and image resource holders, each through its own getter.
 */
package ru.renrevia.utils.services

import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString

interface IResourceService {
    fun getMrString(): MRString
    fun getMrColor(): MRColor
    fun getMrImage(): MRImage
}
