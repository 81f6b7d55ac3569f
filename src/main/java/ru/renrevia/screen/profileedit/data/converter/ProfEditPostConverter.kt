/*
 * Maps profile edit parameters between the data model and the domain model in both directions,
 * passing the four nullable fields by position in the same order.
 */
package ru.renrevia.screen.profileedit.data.converter

import ru.renrevia.screen.profileedit.domain.ProfEditParams

fun ru.renrevia.screen.profileedit.data.model.ProfEditParams.convert() =
        ProfEditParams(
                birthday,
                email,
                gender,
                name
        )

fun ProfEditParams.convert() =
        ru.renrevia.screen.profileedit.data.model.ProfEditParams(
                birthday,
                email,
                gender,
                name
        )
