package com.normetec.app.fdd.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.normetec.app.fdd.R
import com.normetec.app.fdd.databinding.CameraZxingLayoutBinding

/**
 * QR code scanner. The camera hands each frame to onFrame; the first frame holding a QR code
 * ends the activity with result_type 1 and the decoded text in result_string.
 */
class CameraZxingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<CameraZxingLayoutBinding>(this, R.layout.camera_zxing_layout)
    }

    /**
     * Decodes one camera frame; a frame without a readable QR code is skipped.
     */
    fun onFrame(frame: Bitmap) {
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val source = RGBLuminanceSource(frame.width, frame.height, pixels)
        val text = try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            return
        }
        setResult(RESULT_OK, Intent().putExtra("result_type", 1).putExtra("result_string", text))
        finish()
    }
}
