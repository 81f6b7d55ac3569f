/*
 * Creates one instance of each product-card drawer and keeps them as fields together with an
 * optional host. Most drawers have their list set to empty right after construction, so those
 * lists are non-null from the start even where the class default is null. The delivery,
 * buy-button, usage-info, full-features and shelf-life drawers keep their own defaults. Each
 * interactor gets its own set of drawers, and callers reach them directly.
 */
package ru.renrevia.domain.product.productdrawers

import unnamed.ProductDrawerHost

class ProductDrawerInteractor {

    val priceDrawer = ProductPriceDrawer().apply { items = emptyList() }
    val carouselDrawer = ProductCarouselDrawer().apply { carousel = emptyList() }
    val claimOrganizationDrawer = ClaimOrganizationDrawer().apply { claimOrganizations = emptyList() }
    val deliveryDrawer = ProductDeliveryDrawer()
    val headerDrawer = ProductHeaderDrawer().apply { items = emptyList() }
    val kitProductsDrawer = KitProductsDrawer().apply { kitProducts = emptyList() }
    val noKitProductPriceDrawer = NoKitProductPriceDrawer().apply { kitPriceRows = emptyList() }
    val reviewGeneralInfoDrawer = ReviewGeneralInfoDrawer().apply { items = emptyList() }
    val analogsDrawer = ProductAnalogsDrawer().apply { analogs = emptyList() }
    val indicationsForUseDrawer = IndicationsForUseDrawer().apply { indications = emptyList() }
    val selectorDrawer = SelectorDrawer().apply { items = emptyList() }
    val profitableInKitDrawer = ProfitableInKitDrawer().apply { items = emptyList() }
    val reviewListDrawer = ReviewListDrawer().apply { items = emptyList() }
    val buttonBuyDrawer = ButtonBuyDrawer()
    val variantsDrawer = ProductVariantsDrawer().apply { items = emptyList() }
    val rateButtonDrawer = RateButtonDrawer().apply { items = emptyList() }
    val usageInfoDrawer = UsageInfoDrawer()
    val smallFeaturesDrawer = SmallFeaturesDrawer().apply { features = emptyList() }
    val fullFeaturesDrawer = FullFeaturesDrawer()
    val shelfLifeVariantsDrawer = ShelfLifeVariantsDrawer()
    /**
     * Starts as null and is not set in this class, so a caller must assign it before any code
     * relies on a host.
     */
    var drawerHost: ProductDrawerHost? = null
}
