/*
 * Keys for error parameters and the list of analytics event categories. Categories named from two
 * joined words print with a space between them, and the rest print their constant name.
 */
package ru.renrevia.utils.analytics

const val ERROR_CODE = "error_code"
const val ERROR_MESSAGE = "error_message"

enum class Category {
    Waitinglist, AddFriend, InviteFriend, Theme, CallUs, Reminder, ActionDetails, DrugstoreRate, DrugstoreReview, Feedback,
    Groups, SplashScreen, Auth, Main, Brand, Actions, Cart, Confirm, Pharmacies, Search, Product,
    ProductList, Profile, Favorites, CategoryItem, Filters, Order, PharmFilters, Errors;
    override fun toString(): String {
        return when(this) {
            SplashScreen -> "Splash Screen"
            PharmFilters -> "Pharm Filters"
            ProductList -> "Product List"
            CategoryItem -> "Category Item"
            else -> name
        }
    }
}
