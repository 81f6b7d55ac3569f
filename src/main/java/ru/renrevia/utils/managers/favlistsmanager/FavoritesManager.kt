/*
 * Keys for a favourites-list save result; both hold the same string.
 */
package ru.renrevia.utils.managers.favlistsmanager

const val FAV_BUNDLE_KEY = "save_fav_in_list"
const val FAV_REQUEST_KEY = "save_fav_in_list"
