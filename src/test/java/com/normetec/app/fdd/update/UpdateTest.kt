/*
 * Checks the update flow and the download receiver: launching against the local server brings up a
 * version dialog, whose download button fetches the APK into the external cache. An install view
 * is started only if the archive's signer matches the installed app's. The signature check is
 * steered through the shadow package manager. The receiver test drives DownloadReceiver with raw
 * broadcasts and restores its static image id afterwards.
 */
package com.normetec.app.fdd.update

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.utils.updateDialog
import com.normetec.app.fdd.widget.DownloadReceiver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class UpdateTest : AppTest() {
    /**
     * Returns the latest dialog of any kind; it is null before any dialog has been shown, and the
     * cast throws if that dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?
    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun AlertDialog.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE
    /**
     * Where the download is expected to land; the tests check its size or its absence.
     */
    private val apk get() = File(activity.externalCacheDir, "evdanor.apk")

    private fun startWithUpdate(): AlertDialog {
        launch()
        // The dialog appears only once the version check answers, so tests wait on the dialog
        // rather than on launch.
        waitUntil("version dialog") { dialog()?.isShowing == true }
        return dialog()!!
    }

    /** The server's 1.0.2 (code 102) is above the app's 101: the dialog offers it, the APK comes through one 302. */
    @Test
    fun newerVersionDownloadsAndOffersInstall() {
        val d = startWithUpdate()
        assertEquals("V102", d.text(R.id.version))
        assertTrue(d.shown(R.id.cancel) && d.shown(R.id.versionDesc) && !d.shown(R.id.login_pb))
        // the downloaded file stands for an APK of this app with the same signer
        val pm = shadowOf(activity.packageManager)
        // The same signature array is set on the installed package and on the archive at apk's
        // path, so the check compares equal signers.
        val signer = arrayOf(Signature("30820101"))
        pm.getInternalMutablePackageInfo(activity.packageName).signatures = signer
        pm.setPackageArchiveInfo(apk.path, PackageInfo().apply { packageName = activity.packageName; signatures = signer })
        d.findViewById<View>(R.id.downApk)!!.performClick()
        idle()
        // During the download, progress replaces the download button and the description.
        assertTrue(d.shown(R.id.login_pb) && d.shown(R.id.progress_sch) && !d.shown(R.id.downApk) && !d.shown(R.id.versionDesc))
        waitUntil("install offer") { shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install URI comes from the app's FileProvider authority, not from a raw file path.
        assertEquals("com.normetec.app.fdd.fileprovider", install.data!!.authority)
        assertEquals("100%", d.text(R.id.progress_sch))
        // The file is expected at 4096 bytes, and the dialog is closed once the install has been
        // offered.
        assertEquals(4096L, apk.length())
        assertFalse(d.isShowing)
    }

    /** Cancel closes a normal update; a forced one has no cancel, ignores back, and an APK of another signer is not offered. */
    @Test
    fun cancelAndForcedUpdate() {
        val normal = startWithUpdate()
        normal.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(normal.isShowing)

        // Uses a forced copy of the version that launch loaded, so no second server call is
        // needed.
        updateDialog(activity, activity.viewModel.mVersionBeanLD.value!!.copy(is_force = 1))
        val forced = dialog()!!
        assertFalse(forced.shown(R.id.cancel))
        forced.onBackPressed()
        assertTrue(forced.isShowing)
        forced.findViewById<View>(R.id.downApk)!!.performClick()
        // No archive info is set in this test, and the wait is on the signature refusal's log
        // line.
        waitUntil("signer refused") { ShadowLog.getLogs().any { "签名不一致" in it.msg } }
        idle()
        // After the refusal the cancel button appears even on the forced dialog, and the
        // downloaded file is gone.
        assertTrue(forced.isShowing && forced.shown(R.id.cancel) && !apk.exists())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** A finished download toasts only for the poster image, rescans the app folder each time; a click opens the downloads list. */
    @Test
    fun downloadReceiver() {
        val app = MainApplication.context as Application
        val scans = { shadowOf(app).broadcastIntents.filter { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } }
        // Static id that the receiver compares against; it is reset in finally so later tests see
        // -1 again.
        DownloadReceiver.DOWNLOAD_IMAGE = 7
        try {
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 8L))
            idle()
            // Id 8 is not the image id, so it triggers a rescan but no toast.
            assertEquals(1, scans().size)
            assertNull(lastToast())
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L))
            idle()
            assertEquals("图片下载完成", lastToast())
            assertEquals(2, scans().size)
            assertTrue(scans()[1].data!!.path!!.endsWith("/com.normetec.app.fdd"))
        } finally {
            DownloadReceiver.DOWNLOAD_IMAGE = -1
        }
        // Clicking the download notification opens the system downloads list; the new task flag is
        // needed because the activity is started from the application context.
        app.sendBroadcast(Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED))
        idle()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, open.action)
        assertTrue(open.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
