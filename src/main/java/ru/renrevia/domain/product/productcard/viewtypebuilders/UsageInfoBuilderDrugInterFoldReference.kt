/*
 * Lets code read drugInterFold from a UserGoodsPreferencesModel through a single property
 * reference object held in the companion.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.jvm.internal.PropertyReference1Impl
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel

internal class UsageInfoBuilderDrugInterFoldReference(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {
	/**
	 * The receiver is cast first, so anything other than a UserGoodsPreferencesModel, null
	 * included, throws here.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as UserGoodsPreferencesModel).drugInterFold
	}

	companion object {
		@JvmField
		val instance = UsageInfoBuilderDrugInterFoldReference(UserGoodsPreferencesModel::class.java, "drugInterFold", "getDrugInterFold()Lru/renrevia/data/core/model/FoldStatusEnum;", 0)
	}
}
