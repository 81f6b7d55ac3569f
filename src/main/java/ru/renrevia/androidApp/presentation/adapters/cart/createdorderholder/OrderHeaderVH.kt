/*
 * Fills the created-order header from a HeaderOrderInfo item in three independent steps: order
 * number and date, email state, and Telegram bot state. Each step shows or hides its views from a
 * single flag and wires clicks to the model's callbacks.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.CreatedOrderHeaderBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class OrderHeaderVH(private val view: View) : BaseHolder<CreatedOrderVT>(view) {
    private val binding: CreatedOrderHeaderBinding by viewBinding()

    /**
     * The cast throws for any other CreatedOrderVT. After it, content is smart-cast, so the
     * helpers receive the typed item.
     */
    override fun onCreateViewItem(content: CreatedOrderVT) = with(content as CreatedOrderVT.HeaderOrderInfo) {
        setupOrderInfo(content)
        setupEmailInfo(content)
        setupTgBotInfo(content)
    }

    private fun setupOrderInfo(model: CreatedOrderVT.HeaderOrderInfo) = with(binding) {
        val orderInfo = model.orderInfo
        titleOrderNum.text =
            view.context.getString(R.string.orderInWorkLabel, orderInfo.orderNum)
        orderDeliveryDate.text = orderInfo.dateText
        // The prompt to turn on notifications shows only while they are off.
        notificationContainer.setVisible(!orderInfo.isNotificationEnabled)
        notificationContainer.setOnClickListener { model.enableNotifClick() }
    }

    private fun setupEmailInfo(model: CreatedOrderVT.HeaderOrderInfo) = with(binding) {
        val orderInfo = model.orderInfo
        // An empty email hides the address and shows the not-specified text and setup prompt
        // instead; the container stays clickable either way.
        val emailExist = orderInfo.email.isNotEmpty()
        emailText.setVisible(emailExist)
        emailText.text = orderInfo.email
        emailNotSpecified.setVisible(!emailExist)
        setupEmailAddress.setVisible(!emailExist)
        emailContainer.setOnClickListener { model.changeEmailClick() }
    }

    private fun setupTgBotInfo(model: CreatedOrderVT.HeaderOrderInfo) = with(binding) {
        val tgChat = model.orderInfo.isTelegramChat
        signedBotLabel.setVisible(tgChat)
        telegramBotLink.setVisible(!tgChat)
        telegramBotLink.setOnClickListener { model.openBotClick() }
    }
}
