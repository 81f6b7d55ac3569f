package ru.renrevia.utils.services

import unnamed.ServiceInitializer

object LordeniaServices {
    val firstService = lazy(ServiceInitializer(12))
    val resourceServiceLazy = lazy(ServiceInitializer(13))
    val thirdService = lazy(ServiceInitializer(14))

    /**
     * The cast runs on every read and throws ClassCastException if the lazy value is not an
     * IResourceService.
     */
    val resourceService: IResourceService
        get() = resourceServiceLazy.value as IResourceService
}
