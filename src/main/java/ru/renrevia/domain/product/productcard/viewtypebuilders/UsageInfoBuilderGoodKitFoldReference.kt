/*
 * Represents goodKitFold of UserGoodsPreferencesModel as a property reference whose get returns
 * that value typed as Any?.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderGoodKitFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).goodKitFold
	}

	companion object {
		@JvmField
		val instance = UsageInfoBuilderGoodKitFoldReference(UserGoodsPreferencesModel::class.java, "goodKitFold", "getGoodKitFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
