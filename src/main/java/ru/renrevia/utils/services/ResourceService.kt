package ru.renrevia.utils.services

import kotlinx.coroutines.flow.MutableStateFlow

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString

import unnamed.VariantAdapterFactory

class ResourceService : IResourceService {

    private val stateFlow = MutableStateFlow<Any?>(null)
    /**
     * Resolved when the service is constructed, unlike color and image, which resolve on first
     * access.
     */
    private val mrString: MRString = Inject.direct.instance()

    override fun getMrString() = mrString

    private val mrColorDelegate = lazy(VariantAdapterFactory(23))

    /**
     * The delegate creates its value once, but the cast runs on every call.
     */
    override fun getMrColor() = mrColorDelegate.value as MRColor

    private val mrImageDelegate = lazy(VariantAdapterFactory(22))

    override fun getMrImage() = mrImageDelegate.value as MRImage
}
