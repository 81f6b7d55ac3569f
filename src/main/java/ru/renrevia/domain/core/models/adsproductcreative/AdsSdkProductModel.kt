/*
 * Holds one returned ad product, with a nullable disclaimer and advertiser and nullable
 * impression, click and view string lists.
 */
package ru.renrevia.domain.core.models.adsproductcreative

class AdsSdkProductModel(
     val id: String,
     val disclaimer: String?,
     val impression: List<String>?,
     val click: List<String>?,
     val externalId: String,
     val advertiser: String?,
     val view: List<String>?
)
