/*
 * Models the profile gender choice as three subclasses, each pairing a GenderEnum code with a
 * localized title. The titles come from a string resource that is fetched lazily on first use, so
 * reading one needs the resource service to be ready.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices

/**
 * The subclasses are plain classes without equals, so two Male() instances are unequal; compare
 * them by getCode().
 */
sealed class Gender {
    internal val stringRes: MRString by lazy { LordeniaServices.resourceService.mRString }

    abstract fun getCode(): GenderEnum
    abstract fun getTitle(): String

    class NotSpecified: Gender() {
        private val code: GenderEnum = GenderEnum.NotSpecified

        override fun getCode(): GenderEnum = code

        override fun getTitle(): String = stringRes.selectPhrase
    }

    class Male: Gender() {
        private val code: GenderEnum = GenderEnum.Male

        override fun getCode(): GenderEnum = code

        override fun getTitle(): String = stringRes.male
    }

    class Female: Gender() {
        private val code: GenderEnum = GenderEnum.Female

        override fun getCode(): GenderEnum = code

        override fun getTitle(): String = stringRes.female
    }


}
