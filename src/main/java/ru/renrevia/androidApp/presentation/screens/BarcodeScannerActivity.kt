/*
 * Scans QR codes with the camera and returns the first detected value to the calling activity as
 * its result. The preview surface's callback starts the camera source once the surface exists. The
 * lazily built detector is shared with that camera source and passes each frame's detections to a
 * processor set in onResume. That processor puts the barcode value into the result intent under
 * "gms_key" and finishes the activity.
 */
package ru.renrevia.androidApp.presentation.screens

import android.content.Intent
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ScannerActivityBinding

class BarcodeScannerActivity : AppCompatActivity(R.layout.scanner_activity) {

    private val binding by viewBinding(ScannerActivityBinding::bind)

    /**
     * Set on the first onResume so later resumes don't add a second callback to the same surface
     * holder.
     */
    private var surfaceCallbackAdded = false

    /**
     * Limited to QR codes, so other barcode formats in view produce no detections.
     */
    private val barcodeDetector by lazy {
        BarcodeDetector.Builder(this).let {
            it.setBarcodeFormats(Barcode.QR_CODE)
            it.build()
        }
    }

    /**
     * Built on first use around the shared detector, so camera frames go to that detector; it
     * requests a 640x640 preview at 30 fps with autofocus off.
     */
    private val cameraSource by lazy {
        CameraSource.Builder(this, barcodeDetector).let {
            it.setRequestedPreviewSize(640, 640)
            it.setRequestedFps(30.0f)
            it.setAutoFocusEnabled(false)
            it.build()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        val scannerBinding = binding
        if (!surfaceCallbackAdded) {
        surfaceCallbackAdded = true
        scannerBinding.cameraSurfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            // The camera can only start once the surface exists, which is why starting happens
            // here rather than in onResume.
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    cameraSource.start(scannerBinding.cameraSurfaceView.holder)
                }
                catch (ex: SecurityException) {
                    ex.printStackTrace()
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource.c()
            }
        })
        }

        // Reassigned on every resume, replacing the previous processor.
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                if (detections.detectedItems.size() > 0) {
                    detections.detectedItems.let { barcodes ->
                        for (i in 0 until barcodes.size()) {
                            val v = barcodes.keyAt(i)
                            val barcode = barcodes.valueAt(i)
                            val resultIntent = Intent()
                            resultIntent.putExtra("gms_key", barcode.d)
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    }
                }
            }

            override fun release() {

            }
        })
    }

    override fun onStop() {
        super.onStop()
        cameraSource.a()
    }
}
