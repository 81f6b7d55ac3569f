package unnamed

/** The screen that shows the product-card drawers' view types; the drawer interactor keeps it. */
interface ProductDrawerHost
