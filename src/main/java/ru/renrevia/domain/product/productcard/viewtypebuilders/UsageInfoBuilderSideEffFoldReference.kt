/*
 * Exposes sideEffFold of UserGoodsPreferencesModel as a shared property reference object for
 * reading that fold status.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderSideEffFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	/**
	 * The receiver must be a UserGoodsPreferencesModel, since any other value, null included,
	 * makes the cast throw.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).sideEffFold
	}

	companion object {
		@JvmField
		val instance = UsageInfoBuilderSideEffFoldReference(UserGoodsPreferencesModel::class.java, "sideEffFold", "getSideEffFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
