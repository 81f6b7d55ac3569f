/*
 * Captures a scrollable view as one bitmap. Below API 26 it draws the NestedScrollView's first
 * child onto a canvas. Otherwise it blocks touches, scrolls to the top and chains delayed
 * PixelCopy grabs of the visible area, scrolling down by each captured height. Once the summed
 * slice heights reach totalHeight, createMultiBitMap stacks the slices and scroll position and
 * touch are restored. The fields carry state across these asynchronous steps, so each run starts
 * with onCreateBitMap.
 */
package ru.renrevia.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView

import ru.renrevia.R

class ScreenShotManager(
    private val view: View,
    private val totalHeight: Int,
    private val activity: Activity
) {

    private var block: ((Bitmap) -> Unit)? = null
    /**
     * Slices in top-to-bottom order, each paired with its pixel height.
     */
    private val cashBitMapView = arrayListOf<Pair<Int, Bitmap>>()
    private var mainHeight = 0
    /**
     * Scroll position to restore when the capture ends or a copy fails.
     */
    private var cashScrollViewY = 0

    private fun onSaveScreen(height: Int, bitmapCallback: Bitmap) {
        cashBitMapView.add(bitmapCallback.height to bitmapCallback)
        mainHeight += height
        // Trims the last slice to the rows not yet taken. With view height 1000, totalHeight 2500
        // and mainHeight 2000, 500 rows remain, so startHeight is 500 and the top 500 rows are
        // skipped.
        val startHeight =
            if (totalHeight - mainHeight < view.height) view.height - (totalHeight - mainHeight) else 0

        view.scrollY = mainHeight
        if (mainHeight < totalHeight) createScreen(
            view,
            startHeight,
            this@ScreenShotManager::onSaveScreen
        ) else {
            block?.let {
                if (cashBitMapView.isNotEmpty()) {
                    view.scrollY = cashScrollViewY
                    it.invoke(cashBitMapView.createMultiBitMap())
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
    }

    private fun createScreen(view: View, startHeight: Int, onEnd: (Int, Bitmap) -> Unit) {
        // The delay lets the view redraw after the scrollY change before pixels are copied.
        view.postDelayed({
            val window = activity.window

            captureView(view, window, startHeight) {
                onEnd(it.height, it)
            }
        }, 100)
    }

    fun onCreateBitMap(block: (Bitmap) -> Unit) {
        // This path ignores totalHeight and assumes view is a NestedScrollView.
        if (Build.VERSION.SDK_INT < 26) {
            view.postDelayed({
                val nestedScrollView = (view as NestedScrollView)
                val height = nestedScrollView.getChildAt(0).height
                val bitmap =
                    Bitmap.createBitmap(nestedScrollView.getChildAt(0).width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                nestedScrollView.background?.draw(canvas)
                    ?: canvas.drawColor(
                        ResourcesCompat.getColor(
                            nestedScrollView.resources,
                            R.color.color_bg,
                            nestedScrollView.context?.theme
                        )
                    )

                view.draw(canvas)
                block.invoke(bitmap)

            }, 500)
        } else {
            this.block = block
            mainHeight = 0
            // Keeps the user from scrolling mid-capture; the flag is cleared when stitching
            // finishes or a copy fails.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            with(cashBitMapView) {
                clear()
            }

            cashScrollViewY = view.scrollY
            view.scrollY = 0
            view.post { createScreen(view, 0, this@ScreenShotManager::onSaveScreen) }
        }
    }

    private fun captureView(
        view: View,
        window: Window,
        startHeight: Int,
        bitmapCallback: (Bitmap) -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(view.width, view.height - startHeight, Bitmap.Config.ARGB_8888)
            val location = IntArray(2)
            view.getLocationInWindow(location)

            val x = location[0]
            val y = location[1]

            // Copies the view's area in window coordinates without its top startHeight rows, so
            // the area matches the bitmap's height.
            PixelCopy.request(window, Rect(x, startHeight + y, (x + view.width), y + view.height), bitmap, {
                // On failure the chain stops and block is never called.
                if (it == PixelCopy.SUCCESS) bitmapCallback(bitmap) else {
                    view.scrollY = cashScrollViewY
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }, Handler(Looper.getMainLooper()))
        }
    }

    /**
     * Draws each slice at the sum of the heights above it. The width comes from the first slice,
     * and RGB_565 drops alpha.
     */
    private fun ArrayList<Pair<Int, Bitmap>>.createMultiBitMap(): Bitmap {
        val totalHeight = map { it.first }.sum()
        val bitmap = Bitmap.createBitmap(
            map { it.second.width }.first(),
            totalHeight,
            Bitmap.Config.RGB_565
        )
        var y = 0f
        val canvas = Canvas(bitmap)
        forEach {
            canvas.drawBitmap(
                it.second, 0f, y, null
            )
            y += it.first
        }
        return bitmap
    }


}
