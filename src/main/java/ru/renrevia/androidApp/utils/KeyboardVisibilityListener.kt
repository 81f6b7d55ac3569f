/*
 * Reports software keyboard open and close changes to a callback by comparing the window's visible
 * frame with the root view height on each global layout pass. setKeyboardVisibilityListener stores
 * the callback and the content root's first child, registers this object as a lifecycle observer,
 * builds the layout listener and attaches it. When the activity reaches ON_DESTROY, onStateChanged
 * detaches that listener. The callback fires only when the detected state flips, and its value
 * also depends on the fragment currently on top.
 */
package ru.renrevia.androidApp.utils

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.renrevia.androidApp.presentation.screens.auth.AuthFragment
import ru.renrevia.androidApp.presentation.screens.city.SelectCityFragment
import ru.renrevia.androidApp.presentation.screens.root.RootFragment

class KeyboardVisibilityListener : IKeyboardVisibilityListener, LifecycleEventObserver {
    private var parentView: View? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var onVisibility: ((Boolean) -> Unit)? = null

    override fun setKeyboardVisibilityListener(
        activity: AppCompatActivity,
        onVisibility: (visible: Boolean) -> Unit
    ) {
        val root = activity.findViewById<View>(android.R.id.content) as? ViewGroup
        val rootView = root?.getChildAt(0)
        // If the content view has no child, nothing is stored or registered, and the callback is
        // never called.
        if (rootView == null) {
            return
        } else {
            parentView = rootView
            this.onVisibility = onVisibility
            activity.lifecycle.addObserver(this)
            setGlobalLayoutListener(parentView, activity)
            parentView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun setGlobalLayoutListener(parentView: View?, activity: AppCompatActivity) {
        val view = parentView

        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 100
            // The threshold is 148 dp, converted to pixels on each layout pass.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private val rect = Rect()
            private var alreadyOpen = false

            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    view?.resources?.displayMetrics
                ).toInt()

                view?.getWindowVisibleDisplayFrame(rect)

                val h = view?.rootView?.height ?: 0
                // For example, with a root height of 2000 px and a visible frame 1200 px tall, the
                // gap is 800 px. At a density of 3, the threshold is 444 px, so the keyboard
                // counts as shown.
                val isShown = h - (rect.bottom - rect.top) >= estimatedKeyboardHeight

                // Layout passes that leave the state unchanged are dropped, so the callback runs
                // only on transitions. Since alreadyOpen starts false, an initial closed state
                // sends nothing.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown

                var lastFragment: Fragment? = null
                // This picks the last child fragment of the last top-level fragment. If an
                // IllegalStateException is thrown, lastFragment stays null and the else branch
                // runs.
                try {
                    lastFragment =
                        activity.supportFragmentManager?.fragments?.lastOrNull()
                            ?.childFragmentManager?.fragments?.lastOrNull()
                } catch (error: IllegalStateException) {
                    // ignore
                }

                // these screens always receive false; others receive the inverse of the keyboard state
                if (lastFragment is AuthFragment || lastFragment is SelectCityFragment || lastFragment is RootFragment) {
                    onVisibility?.invoke(false)
                } else {
                    onVisibility?.invoke(!isShown)
                }
            }
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // This must be the same listener instance that was added; otherwise the listener
                // would stay on the view tree after the activity is destroyed.
                parentView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            }
            else -> Unit

        }
    }

}
