/*
 * Defines the sealed set of row types for the invite-friends list, each one a BaseViewType. Title,
 * Header and InvitedFriend override onComparison to decide whether a new and an old item stand for
 * the same row, while BannerCarousel keeps the inherited check.
 */
package ru.renrevia.domain.core

import ru.renrevia.base.BaseViewType
import ru.renrevia.data.core.InvitedUserModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel

sealed class InviteFriendsViewType: BaseViewType() {

    data class Title(
        val isShow: Boolean
    ) : InviteFriendsViewType() {

        /**
         * Returns false unless both items are Titles; otherwise it uses data-class equality, which
         * for Title only means the isShow values match.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_newItem !is Title || _oldItem !is Title) return false
            return _newItem == _oldItem
        }
    }

    data class BannerCarousel(
        val model: CarouselBlockModel
    ) : InviteFriendsViewType()

    data class Header(
        val title: String,
        val body: String,
        val onClick: () -> Unit
    ) : InviteFriendsViewType() {
        /**
         * Only titles are compared, so headers with a different body or a different onClick lambda
         * still count as the same row.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_newItem !is Header || _oldItem !is Header) return false
            return _newItem.title == _oldItem.title
        }
    }

    data class InvitedFriend(
        val statusText: String,
        val model: InvitedUserModel,
        val onShareClick: () -> Unit
    ) : InviteFriendsViewType() {
        /**
         * Rows are matched by the invited user's phone, so a changed statusText or share callback
         * keeps the same row identity.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_newItem !is InvitedFriend || _oldItem !is InvitedFriend) return false
            return _newItem.model.phone == _oldItem.model.phone
        }
    }
}
