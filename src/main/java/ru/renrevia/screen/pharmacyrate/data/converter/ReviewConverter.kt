/*
 * Turns a rating entity from the server into a domain Review, attaching the pharmacy id that the
 * caller passes in, since the entity does not carry one.
 */
package ru.renrevia.screen.pharmacyrate.data.converter

import ru.renrevia.screen.pharmacyrate.data.model.PharmacyRatingApiEntity
import ru.renrevia.screen.pharmacyrate.domain.Review

fun PharmacyRatingApiEntity.toDomain(pharmacyId: String): Review = Review(
    pharmacyId,
    rate,
    review
)
