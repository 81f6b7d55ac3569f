package ru.renrevia.feature.product.domain.model

/** What a search-attribute feature opens when clicked: a vendor search, a category, or nothing. */
enum class FeatureSearchAttributesType { Vendor, Category, None }
