/*
 * Builds the claims-organization block of the product card from the selected product response.
 * shouldRender reports whether claims data exists. buildViewType converts each nullable claims
 * field to display text, with an empty string or empty list for any absent field, and wraps the
 * result in one ClaimOrganisation view type.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.ClaimsOrganizationModel
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.utils.extensions.toDisplayString

class ClaimOrganizationBuilder: IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val priority: Int = 160
    override fun shouldRender(model: ProductInfoContainer): Boolean {
        return model.productInfo.selectedProductResponse?.claimsOrganization != null
    }

    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = model.productInfo
        val vendor = productInfo.selectedProductResponse
        // Rechecked here, so a call made while shouldRender would be false returns an empty list
        // instead of failing.
        val claimsOrganization = vendor?.claimsOrganization ?: return emptyList()

        // A missing vendor id becomes an empty selectedProductId.
        return listOf(ProductCardVT.ClaimOrganisation(
            selectedProductId = vendor.id ?: "",
            model = ClaimsOrganizationModel(
                nameClaims = claimsOrganization.nameClaims?.toDisplayString() ?: "",
                countryClaims = claimsOrganization.countryClaims?.toDisplayString() ?: "",
                addressClaims = claimsOrganization.addressClaims?.toDisplayString() ?: "",
                numberClaims = claimsOrganization.numberClaims?.toDisplayString() ?: "",
                emailClaims = claimsOrganization.emailClaims?.toDisplayString() ?: "",
                websiteClaims = claimsOrganization.websiteClaims?.toDisplayString() ?: "",
                websiteClaimsUrls = claimsOrganization.websiteClaimsUrls ?: emptyList()
            )
        ))
    }
}
