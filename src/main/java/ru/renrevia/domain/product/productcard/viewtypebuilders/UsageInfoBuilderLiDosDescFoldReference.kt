/*
 * Reads liDosDescFold from a UserGoodsPreferencesModel for any caller holding the shared property
 * reference below.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderLiDosDescFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	/**
	 * The value comes back as Any?, although the signature string declares FoldStatusEnum, and a
	 * receiver that is not the model throws on the cast.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).liDosDescFold
	}

	companion object {
		@JvmField
		val instance = UsageInfoBuilderLiDosDescFoldReference(UserGoodsPreferencesModel::class.java, "liDosDescFold", "getLiDosDescFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
