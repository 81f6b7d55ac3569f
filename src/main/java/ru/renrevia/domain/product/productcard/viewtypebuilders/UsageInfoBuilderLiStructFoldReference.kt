/*
 * Holds a reusable property reference that reads liStructFold from a UserGoodsPreferencesModel
 * receiver.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderLiStructFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	/**
	 * The cast comes before the read, so a null or foreign receiver throws instead of returning a
	 * value.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).liStructFold
	}

	companion object {
		@JvmField
		val instance = UsageInfoBuilderLiStructFoldReference(UserGoodsPreferencesModel::class.java, "liStructFold", "getLiStructFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
