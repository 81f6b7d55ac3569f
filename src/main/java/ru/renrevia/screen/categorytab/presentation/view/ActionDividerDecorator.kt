/*
 * Supplies a divider decoration with BaseDividerDecorator's behaviour unchanged.
 */
package ru.renrevia.screen.categorytab.presentation.view

import android.content.Context

import ru.renrevia.base.BaseDividerDecorator

class ActionDividerDecorator(context: Context) : BaseDividerDecorator() {
    companion object {
        /**
         * Lets Java callers use ActionDividerDecorator.create(context).
         */
        @JvmStatic
        fun create(context: Context) = ActionDividerDecorator(context)
    }
}
