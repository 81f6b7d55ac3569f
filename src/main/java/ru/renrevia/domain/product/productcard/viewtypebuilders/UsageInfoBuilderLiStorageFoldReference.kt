/*
 * Gives a property reference for liStorageFold of UserGoodsPreferencesModel, whose get reads the
 * value straight from the receiver.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderLiStorageFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).liStorageFold
	}

	companion object {
		/**
		 * The name passed here describes the same property that get reads, and the signature
		 * declares a FoldStatusEnum return.
		 */
		@JvmField
		val instance = UsageInfoBuilderLiStorageFoldReference(UserGoodsPreferencesModel::class.java, "liStorageFold", "getLiStorageFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
