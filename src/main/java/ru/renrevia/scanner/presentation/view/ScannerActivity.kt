/*
 * Shows a ZXing barcode scanning screen. The layout is inflated through data binding and bound to
 * a ScannerViewModel, and a CaptureManager tied to the binding's scanner view starts decoding in
 * onCreate. Each lifecycle callback and the saved state are passed to the CaptureManager after the
 * superclass call. Key presses go to the scanner view first. A back event from the view model
 * closes the screen.
 */
package ru.renrevia.scanner.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.journeyapps.barcodescanner.CaptureManager
import ru.renrevia.R
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.ScannerActivityBinding
import ru.renrevia.scanner.presentation.viewmodel.ScannerViewModel

/**
 * @property viewModel viewmodel
 * @property binding binding
 * @property capture [CaptureManager]
 */
class ScannerActivity : BaseActivity() {
    /**
     * Inflated with a null parent, so the root is attached only by setContentView in onCreate.
     */
    val binding by lazy {
        DataBindingUtil.inflate<ScannerActivityBinding>(layoutInflater, R.layout.scanner_activity, null, false)
    }

    val viewModel: ScannerViewModel by lazy {
        ViewModelProviders.of(this).get(ScannerViewModel::class.java)
    }

    private val capture by lazy {
        CaptureManager(this, binding.zxingBarcodeScanner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            lifecycleOwner = this@ScannerActivity
            viewModel.backEvent.observe(this@ScannerActivity, Observer { if (it != null) onBackPressed() })
            vm = viewModel
        }

        capture.apply {
            initializeFromIntent(intent, savedInstanceState)
            decode()
        }
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    /**
     * The scanner view gets the key first, and only keys it does not handle fall through to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return (this@ScannerActivity.binding.zxingBarcodeScanner.onKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event))
    }
}
