/*
 * Binds one expandable usage-info row of a product card: a header with a title and a rotating
 * toggle icon, and a body shown as plain text or, when the item reports HTML tags, in a restricted
 * WebView. The TextView's current color, size and line spacing are turned into inline CSS so the
 * WebView text matches it. Fold state is read from the item on each bind. A header tap only
 * reports the flipped state through the item's callback. The last info row gets its own background
 * drawable and extra bottom padding.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardInfoItemBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ProductCardInfoItem(
    view: View
) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(ProductCardInfoItemBinding::bind)

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun bind(content: ProductCardVT) {
        // Throws ClassCastException if any other ProductCardVT subtype is routed to this holder.
        val item = content as ProductCardVT.ProductUsageInfo
        with(binding) {
            val isLast = item.isLastInfo
            val bgRes = if (isLast) R.drawable.product_card_bottom else R.color.white
            // Holders are recycled, so the background and bottom padding are set on every bind;
            // otherwise a row that was once last would keep its 30dp padding.
            root.setBackgroundResource(bgRes)
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                if (isLast) 30.dpToPx() else 0
            )

            infoTitle.text = item.infoTitle
            // Set in both branches: in the HTML branch this hidden TextView still supplies the
            // color, size and spacing read below.
            itemInfo.text = item.infoAboutUsage

            if (item.hasHtmlTags) {
                // Настройки WebView
                webItemInfo.apply {
                    // Transparent so the row background set above shows through the page.
                    setBackgroundColor(Color.TRANSPARENT)

                    // Включаем горизонтальную прокрутку
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = true
                    overScrollMode = View.OVER_SCROLL_NEVER
                    isScrollbarFadingEnabled = true

                    // Asks for a new layout after each scroll change of the WebView.
                    setOnScrollChangeListener { _, _, _, _, _ ->
                        // Пересчитываем высоту при прокрутке
                        requestLayout()
                    }

                    // Отключаем нативный контекстное меню и выделение текста
                    setOnLongClickListener { true } // Блокируем длинное нажатие полностью
                    isLongClickable = false


                    // Одиночное нажатие передаём как клик по WebView
                    val gestureDetector = android.view.GestureDetector(
                        context,
                        object : android.view.GestureDetector.SimpleOnGestureListener() {
                            // Called from the touch listener below, so a short tap inside the page
                            // is turned into the WebView's own click.
                            override fun onSingleTapUp(e: android.view.MotionEvent): Boolean {
                                performClick()
                                return true // Обрабатываем только одиночное нажатие, не длинное
                            }
                        })

                    // Touch-down coordinates kept in the listener's closure; each bind creates a
                    // fresh listener with its own pair.
                    var downX = 0f
                    var downY = 0f

                    // gestureDetector sees every event first, so taps still reach performClick.
                    // ACTION_DOWN and ACTION_UP are also passed to the WebView before returning
                    // true. All other actions are forwarded to the WebView.
                    setOnTouchListener { v, event ->
                        gestureDetector.onTouchEvent(event)
                        when (event.action) {
                            android.view.MotionEvent.ACTION_DOWN -> {
                                // Records where the touch began, for the tap-or-scroll check on
                                // ACTION_UP.
                                downX = event.x
                                downY = event.y
                                v.onTouchEvent(event)
                                true // Разрешаем обработку события
                            }

                            android.view.MotionEvent.ACTION_UP -> {
                                v.onTouchEvent(event)
                                // Проверяем, было ли это нажатием, а не прокруткой
                                val moveX = kotlin.math.abs(event.x - downX)
                                val moveY = kotlin.math.abs(event.y - downY)

                                // Если движение минимальное - это нажатие
                                if (moveX < 50 && moveY < 50) {
                                    true // Обрабатываем как клик
                                } else {
                                    true // Прокрутка
                                }
                            }

                            else -> {
                                // For move and cancel events the WebView's own return value
                                // decides whether the event is consumed, which lets it scroll
                                // horizontally.
                                v.onTouchEvent(event) // Передаем другие события WebView
                            }
                        }
                    }

                    // Отключаем JavaScript, zoom и другие функции
                    settings.apply {
                        javaScriptEnabled = false
                        domStorageEnabled = false
                        databaseEnabled = false
                        setSupportZoom(false)
                        builtInZoomControls = false
                        displayZoomControls = false
                        loadWithOverviewMode = false
                        // A wide viewport together with the width=device-width meta tag lays the
                        // page out at the view's width.
                        useWideViewPort = true
                        // Content is inline and reloaded on each bind, so no cache is used.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        setNeedInitialFocus(false) // Отключаем автофокус контента

                        // отключаем доступ к файлам
                        allowContentAccess = false
                        allowFileAccess = false
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false

                        defaultTextEncodingName = "UTF-8"
                        // Kept at 100 so the CSS font size, already derived from itemInfo's pixel
                        // size, is not scaled again.
                        textZoom = 100
                    }

                    // Both overloads return true, so tapping a link in the HTML never navigates;
                    // the String overload is the one called on API levels below 24.
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?, request: WebResourceRequest?
                        ): Boolean {
                            // Блокируем открытие внешних ссылок
                            return true
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?, url: String?
                        ): Boolean {
                            // Блокируем открытие внешних ссылок
                            return true
                        }
                    }
                }

                // The same infoAboutUsage string shown as plain text is inserted unescaped into
                // the body.
                val html = item.infoAboutUsage
                // Masking drops the alpha byte, e.g. 0xFF333333 becomes #333333.
                val textColorHex = "#%06X".format(itemInfo.currentTextColor and 0x00FFFFFF)

                // textSize is in pixels. Dividing by density gives the CSS pixel value, e.g. 42px /
                // 3.0 = 14.
                val bodyTextSizePx = itemInfo.textSize / root.resources.displayMetrics.density
                // A unitless CSS line-height ratio: textSize 42px with 6px extra spacing gives 48
                // / 42 ≈ 1.14.
                val lineHeight = (itemInfo.textSize + itemInfo.lineSpacingExtra) / itemInfo.textSize

                // Loaded on every bind, even while the row is folded, with null base and history
                // URLs.
                webItemInfo.loadDataWithBaseURL(
                    null, """
            <html>
              <head>
                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\" />
                <style>
                  html, body { 
                    margin:0; 
                    padding:0; 
                    background:transparent; 
                    color:$textColorHex; 
                    font-size:${bodyTextSizePx}px; 
                    line-height:${lineHeight}; 
                    word-wrap:break-word; 
                    overflow-y: hidden;
                    overflow-x: auto;
                    height: auto;
                    white-space: nowrap;
                  }
                  p { 
                    margin:0; 
                    padding:0; 
                    display: inline-block;
                    white-space: nowrap;
                  }
                  * {
                    overflow-y: hidden !important;
                  }
                </style>
              </head>
              <body>$html</body>
            </html>
        """.trimIndent(), "text/html", "UTF-8", null
                )

                // Only one of the two body views can be visible, and only while the item is
                // unfolded.
                webItemInfo.setVisible(item.isUnFold)
                itemInfo.setVisible(false)
            } else {
                itemInfo.setVisible(item.isUnFold)
                webItemInfo.setVisible(false)
                // Clears any page left from an earlier HTML item bound to this recycled holder.
                webItemInfo.stopLoading()
                webItemInfo.loadUrl("about:blank")
            }

            // Turns the toggle icon upside down while unfolded.
            toggleIcon.rotation = if (item.isUnFold) 180F else 0F

            // The listener receives the flipped isUnFold. This holder changes no views
            // itself, so the new state appears only when the item is bound again.
            topPart.setOnClickListener {
                item.onUsageClick(!item.isUnFold)
            }
        }
    }
}
