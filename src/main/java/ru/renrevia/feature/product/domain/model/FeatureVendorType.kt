package ru.renrevia.feature.product.domain.model

/** Whether a vendor feature shows the brand or, lacking one, the vendor. */
enum class FeatureVendorType { Brand, Vendor }
