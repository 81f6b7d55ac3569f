/*
 * Supplies the string, color and image holders from the Inject container. The string one is
 * resolved when the service is built; the color and image ones are resolved on first request and
 * then reused.
 */
package ru.renrevia.utils.services

import kotlinx.coroutines.flow.MutableStateFlow

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString


class ResourceService : IResourceService {

    private val stateFlow = MutableStateFlow<Any?>(null)
    /**
     * Without this JvmName the getter would compile to getMrString() and clash with the override
     * below. The renamed getters further down avoid the same clash.
     */
    @get:JvmName("mrStringValue")
    val mrString: MRString = Inject.direct.instance()

    override fun getMrString() = mrString

    private val mrColorDelegate = lazy { Inject.instance<MRColor>() }

    override fun getMrColor() = mrColorDelegate.value as MRColor

    private val mrImageDelegate = lazy { Inject.instance<MRImage>() }

    override fun getMrImage() = mrImageDelegate.value as MRImage

    @get:JvmName("mRStringValue")
    val mRString: MRString get() = mrString

    @get:JvmName("MRStringValue")
    val MRString: MRString get() = mrString

    fun getMRString(): MRString = mrString

    @get:JvmName("mrColorValue")
    val mrColor: MRColor get() = getMrColor()
}
