/*
 * Contract for a shareable order link built from sharing data that may be null.
 */
package ru.renrevia.utils.managers.links.dynamiclinkcreators

import ru.renrevia.data.core.model.cart.SharingData

interface IShareOrderCreator {

    fun createOrderDynamicLink(sharingData: SharingData?): String
}
