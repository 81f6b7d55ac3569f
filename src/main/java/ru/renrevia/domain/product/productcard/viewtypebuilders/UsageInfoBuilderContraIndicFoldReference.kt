/*
 * Wraps the contraIndicFold property of UserGoodsPreferencesModel in a property reference that
 * callers reach through one shared instance.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderContraIndicFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	/**
	 * A null or other-typed receiver fails the cast and throws before contraIndicFold is read.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).contraIndicFold
	}

	companion object {
		@JvmField
		val instance = UsageInfoBuilderContraIndicFoldReference(UserGoodsPreferencesModel::class.java, "contraIndicFold", "getContraIndicFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
