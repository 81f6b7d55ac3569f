/*
 * Narrows an AutoDestCoords to the fields an AutoDestItem keeps.
 */
package ru.renrevia.domain.maps.models

/**
 * isCurrent is always set to false here, and the coordinates, rating, review counts and phone are
 * dropped.
 */
fun AutoDestCoords.toItem(): AutoDestItem =
    AutoDestItem(
        id = this.id,
        name = this.name,
        address = this.address,
        qrCodePay = this.qrCodePay,
        cashless = this.cashless,
        workTime = this.workTime,
        own = this.own,
        isCurrent = false
    )
