package com.normetec.app.fdd.widget

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.normetec.app.fdd.utils.StorageUtils
import com.normetec.app.fdd.utils.ToastUtil

import java.io.File

/**
 * Handles DownloadManager completion and notification-click broadcasts.
 */
class DownloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The toast appears only for the id stored in DOWNLOAD_IMAGE.
            if (DOWNLOAD_IMAGE!=null&&downloadId == DOWNLOAD_IMAGE) {
                ToastUtil.showLong("图片下载完成")
            }
            // The media rescan runs after every completed download, not only images.
            var path = StorageUtils.externalStorageDirectoryPath + File.separator + "com.normetec.app.fdd"
            var file = File(path)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))

        } else if (intent.action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
            val i = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            // NEW_TASK is needed because a receiver's context is not an Activity.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }

    /**
     * 安装apk
     */
    private fun installApk(context: Context, downloadApkId: Long) {
        //获取下载的文件
        val dManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val install = Intent(Intent.ACTION_VIEW)
        val downloadFileUri = dManager.getUriForDownloadedFile(downloadApkId)
        if (downloadFileUri != null) {
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive")
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(install)
        } else {
            ToastUtil.showLong("download error")
        }
    }

    /**
     * Compared against EXTRA_DOWNLOAD_ID; the negative defaults stand until a real download id is
     * assigned.
     */
    companion object {

        //图片card
        var DOWNLOAD_IMAGE:Long? = -1
        var DOWNLOAD_VIDEO:Long? = -2
        var DOWNLOAD_FILE:Long? = -3

    }
}
