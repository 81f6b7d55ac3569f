/*
 * Gives each of the three strength levels its own display text and color, both read from the
 * shared resource service.
 */
package ru.renrevia.domain.profile

import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices

enum class PasswordStrengthEnum {
    WEAK {
        override val text: String get() = stringRes.weekPassword
        override val color: Int get() = colorRes.weekPasswordColor
    },
    MEDIUM {
        override val text: String get() = stringRes.mediumPassword
        override val color: Int get() = colorRes.mediumPasswordColor
    },
    STRONG {
        override val text: String get() = stringRes.strongPassword
        override val color: Int get() = colorRes.strongPasswordColor
    };

    /**
     * Lazy, so the resource service is first reached when a text or color is read, not when the
     * enum loads; each constant keeps its own delegate.
     */
    protected val stringRes: MRString by lazy { LordeniaServices.resourceService.mRString }
    protected val colorRes: MRColor by lazy { LordeniaServices.resourceService.mrColor }

    abstract val text: String
    abstract val color: Int
}
