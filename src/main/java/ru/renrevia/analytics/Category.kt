/*
 * Enumerates analytics categories. toString returns each constant's name, except that six
 * multi-word constants get a space between their words, so ProductList prints as "Product List".
 */
package ru.renrevia.analytics

enum class Category {
    Waitinglist,
    Theme,
    CallUs,
    ActionDetails,
    DrugstoreRate,
    Groups,
    Survey,
    CartShare,
    Banners,
    DesktopMenu,
    SplashScreen,
    Auth,
    Main,
    Brand,
    Actions,
    Cart,
    Confirm,
    Pharmacies,
    Search,
    Product,
    ProductList,
    Profile,
    Favorites,
    CategoryItem,
    Order,
    PharmFilters,
    Errors,
    Ecomm,
    Revenue,
    AppsFlyer,
    YandexMetrica,
    Internal;

    override fun toString(): String {
        return when (this) {
            SplashScreen -> "Splash Screen"
            PharmFilters -> "Pharm Filters"
            ProductList -> "Product List"
            CategoryItem -> "Category Item"
            CartShare -> "Cart Share"
            DesktopMenu -> "Desktop Menu"
            else -> name
        }
    }
}
