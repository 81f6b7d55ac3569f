/*
 * Marker type for buy-together screen actions; it declares no members.
 */
package ru.renrevia.domain.product.buytogethergoods

interface BuyTogetherGoodsScreenAction
