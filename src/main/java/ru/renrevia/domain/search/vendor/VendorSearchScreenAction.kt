/*
 * Empty marker type for vendor search actions; any class may implement it.
 */
package ru.renrevia.domain.search.vendor

interface VendorSearchScreenAction
