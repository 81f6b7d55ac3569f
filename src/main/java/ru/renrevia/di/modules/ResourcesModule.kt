/*
 * Registers the resource managers for colors, images and strings in a Kodein DI module; each is
 * bound as a singleton, so every lookup from the container gets the same instance, created on
 * first request.
 */
package ru.renrevia.di.modules

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString

val resourcesModule = DI.Module("resourcesModule") {

    bind<MRColor>() with singleton {
        MRColor()
    }

    bind<MRImage>() with singleton {
        MRImage()
    }

    bind<MRString>() with singleton {
        MRString()
    }

}
