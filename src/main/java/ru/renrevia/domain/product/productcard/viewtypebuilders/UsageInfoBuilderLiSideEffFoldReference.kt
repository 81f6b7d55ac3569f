/*
 * Provides one property reference to liSideEffFold on UserGoodsPreferencesModel, created once in
 * the companion and reused.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderLiSideEffFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	/**
	 * Only a UserGoodsPreferencesModel receiver is accepted, because null or another type makes
	 * the cast throw.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).liSideEffFold
	}

	companion object {
		@JvmField
		val instance = UsageInfoBuilderLiSideEffFoldReference(UserGoodsPreferencesModel::class.java, "liSideEffFold", "getLiSideEffFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
