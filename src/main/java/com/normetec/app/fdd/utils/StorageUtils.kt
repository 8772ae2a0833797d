/*
 * Resolves storage paths, checks whether cached files exist, and writes bitmaps as quality-100
 * JPEGs into directories created on demand. The external-storage helpers return null or false
 * unless the storage state is mounted. One caching variant broadcasts a media-scanner request
 * afterwards so the saved file shows up in the gallery.
 */
package com.normetec.app.fdd.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object StorageUtils {

    /**
     * Falls back to the system root directory when external storage is not mounted writable.
     */
    val externalStorageDirectoryPath: String
        get() {
            var dir: File? = getExternalStorageDirectory()
            if (dir == null) {
                dir = Environment.getRootDirectory()
            }
            return dir!!.absolutePath
        }

    /**
     * 判断文件是否已经缓存
     */
    fun isFileCached(dirPath: String, fileName: String): Boolean {
        val dir = File(dirPath)
        if (!dir.exists()) {
            return false
        }
        val f = File(dirPath, fileName)
        return f.exists()
    }

    @Throws(IOException::class)
    fun cacheBitmap(context: Context, bmp: Bitmap, dirPath: String, fileName: String) {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val saveFile = File(dir.absolutePath, fileName)
        // FileOutputStream truncates an existing file, so a cached image with the same name is
        // overwritten.
        if (!saveFile.exists()) {
            saveFile.createNewFile()
        }
        // use closes the stream even if compress or flush throws; the exception then propagates to
        // the caller.
        FileOutputStream(saveFile).use { outputStream ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        }
    }

    /**
     * bitmap缓存到指定位置
     *
     * 扫描文件，在图库里能搜索到
     *
     * @param recycle  默认不回收bitmap
     */
    @Throws(IOException::class)
    fun cacheBitmapAndNotifyGallery(context: Context, bmp: Bitmap, dirPath: String, fileName: String, recycle: Boolean = false) {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val saveFile = File(dir.absolutePath, fileName)
        if (!saveFile.exists()) {
            saveFile.createNewFile()
        }
        // Write failures are only printed here, so the scanner broadcast below still runs even
        // when the file was not written.
        try {
            FileOutputStream(saveFile).use { outputStream ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs in finally, so the caller's bitmap is recycled after the attempt whether or not
            // the write succeeded.
            if (recycle && !bmp.isRecycled) {
                bmp.recycle()
            }
        }
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(saveFile.path))))
    }

    fun getExternalStoragePublicDirectory(type: String): File? {
        return if (isExternalStorageWritable()) Environment.getExternalStoragePublicDirectory(type) else null
    }

    fun getExternalStorageDirectory(): File? {
        return if (isExternalStorageWritable()) Environment.getExternalStorageDirectory() else null
    }

    fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    fun isExternalStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        // A read-only mount counts as readable but not writable.
        return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
    }
}
