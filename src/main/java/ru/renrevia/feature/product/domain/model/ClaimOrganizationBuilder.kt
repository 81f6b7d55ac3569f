/*
 * Turns the selected product's claims-organization data into at most one
 * ProductCardVT.ClaimOrganisation item. Text fields are whitespace-collapsed and nulls become
 * empty values. matches only lets build run when a claims block is present.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.utils.extensions.collapseSpaces

internal class ClaimOrganizationBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override fun matches(
        data: ProductInfoContainer
    ): Boolean {
        return data.productInfo.selectedProductResponse?.claimsOrganization != null
    }

    override fun build(
        data: ProductInfoContainer
    ): List<ProductCardVT> {
        val selectedProduct = data.productInfo.selectedProductResponse
        val claims = selectedProduct?.claimsOrganization

        // Repeats the null checks from matches because build can be called on its own. Without
        // claims, no item is produced.
        if (selectedProduct == null || claims == null) return emptyList()

        val model = ClaimsOrganizationModel(
            nameClaims = claims.nameClaims?.collapseSpaces() ?: "",
            countryClaims = claims.countryClaims?.collapseSpaces() ?: "",
            addressClaims = claims.addressClaims?.collapseSpaces() ?: "",
            numberClaims = claims.numberClaims?.collapseSpaces() ?: "",
            emailClaims = claims.emailClaims?.collapseSpaces() ?: "",
            websiteClaims = claims.websiteClaims?.collapseSpaces() ?: "",
            websiteClaimsUrls = claims.websiteClaimsUrls.orEmpty(),
        )

        return listOf(
            ProductCardVT.ClaimOrganisation(
                selectedProductId = selectedProduct.id ?: "",
                model = model,
            )
        )
    }

    override val viewType = 160
}
