/*
 * Row model for the list title, with no state or behaviour of its own.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class FriendListTitleViewModel : BaseViewModel()
