/*
 * Image row in which any two images share identity, so a new url reports a content change and
 * rebinds the row.
 */
package ru.renrevia.screen.htmlparsed.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class ImageViewModel (val url : String?) : BaseViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?) = other is ImageViewModel

    override fun isContentTheSameAs(other: Any?) = other is ImageViewModel && url == other.url
}
