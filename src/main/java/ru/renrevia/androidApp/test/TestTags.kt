/*
 * Nests empty classes inside TestTags; none has members, so each is only a distinct named type.
 */
package ru.renrevia.androidApp.test

class TestTags {
    class Renrevia

    class CategoryItem

    class MinishopItem

    class Search

    class CityAlert

    class SortAndFilter

    class PermissionDialog

    class CitySelection

    class SelectCityWarning

    class EmptyCity

    class NotFoundCity

    class ShowCityByLocation

    class Onboarding
}
