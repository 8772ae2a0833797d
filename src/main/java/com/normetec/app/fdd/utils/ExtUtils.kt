/*
 * Collects app-wide helpers: Glide image loading, clipboard copy, date formatting in the
 * Asia/Shanghai zone, money formatting in yuan, 万 and fen, raw-resource reading and a
 * version-upgrade flow. The upgrade path starts in updateDialog, whose download button calls
 * downApk. downApk streams the APK into the external cache on a background thread and posts
 * progress to the dialog's ProgressBar. It checks the file with hasSameSignature and only then
 * dismisses the dialog and launches the system installer. The Double, Int and String money helpers
 * all keep amounts under 10000 as they are and show larger ones divided by 10000 with a 万 suffix.
 */
package com.normetec.app.fdd.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.elvishew.xlog.XLog
import com.normetec.app.fdd.R
import com.normetec.app.fdd.model.bean.VersionBean

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

//加载圆形图片
 fun loadCirclePic(context: Context, url: String?, imageView: ImageView, resourceId: Int) {
    // Any exception thrown while building the Glide request is swallowed, so a failure leaves the
    // image view unchanged.
    try {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(resourceId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : BitmapImageViewTarget(imageView) {
                // Overrides the default bitmap display so every loaded image is wrapped in a
                // circular drawable and clipped to a circle.
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    circularBitmapDrawable.isCircular = true
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    } catch (e: Exception) {
    }
}

//将文字复制到剪贴板
fun copyToClipBoard(activity: Activity, text: String){
    // Posts to the main looper so the clipboard write runs on the UI thread even when called from
    // a worker thread; the copy therefore happens after this function returns.
    Handler(Looper.getMainLooper()).apply { post{
        val cmb: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("simple data", text))
    } }
}

fun formatDate(timestamp:Long):String{
     // A new formatter is built on each call, fixed to the China locale and the Shanghai zone so
     // output ignores device settings; for example, timestamp 0 gives 1970-01-01.
     val date = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
     date.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
     return date.format(timestamp)
}

fun formatDateOnlyDay(timestamp:Long):String{
    val date = SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.CHINA)
    date.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    return date.format(timestamp)
}

/**
 * Takes epoch milliseconds as a string: null yields an empty string and non-numeric text throws
 * NumberFormatException from toLong. The pattern has two spaces between date and time.
 */
fun formatDateTime(timestamp:String?):String{
    return if (timestamp!=null){
        val date = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", java.util.Locale.CHINA)
        date.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        date.format(timestamp.toLong())
    }else ""
}

/**
 * Null yields an empty string; the pattern can be overridden, and the default matches the String
 * overload.
 */
fun formatDateTime(timestamp:Long?,pattern:String="yyyy-MM-dd  HH:mm:ss"):String{
    return if (timestamp!=null){
        val date = SimpleDateFormat(pattern, java.util.Locale.CHINA)
        date.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        date.format(timestamp)
    }else ""
}

//升级弹框
fun updateDialog(activity: Activity, versionBean: VersionBean){
    // An is_force of 0 marks an optional update, the only case where Back can cancel the dialog;
    // outside touches never dismiss it.
    val builder = AlertDialog.Builder(activity).setCancelable(versionBean.is_force==0)
    val dialog = builder.create()
    dialog.setCanceledOnTouchOutside(false)
    val inflate = LayoutInflater.from(activity).inflate(R.layout.version_dialog, null, false)
    if (versionBean.is_force!=0){
        // A forced update hides Cancel at first, so the user can only start the download.
        inflate.findViewById<TextView>(R.id.cancel).visibility = View.GONE
    }
    inflate.findViewById<TextView>(R.id.version).text = "V" + versionBean.version_code
    // In a forced update this button shows only after a download starts, and tapping it ends the
    // whole process instead of returning to the old version.
    inflate.findViewById<TextView>(R.id.cancel).setOnClickListener{
        dialog.dismiss()
        if (versionBean.is_force!=0)
            System.exit(0)
    }
    // The prefixed URL is written back into versionBean, so the caller's bean is changed as well.
    if (!versionBean.download_url.contains("http://"))
        versionBean.download_url = "http://${versionBean.download_url}"
    inflate.findViewById<TextView>(R.id.downApk).setOnClickListener {
        // Switches the dialog from the description view to the progress view; Cancel becomes
        // visible here even for forced updates.
        it.visibility = View.GONE
        inflate.findViewById<TextView>(R.id.cancel).visibility = View.VISIBLE
        inflate.findViewById<TextView>(R.id.versionDesc).visibility = View.GONE
        inflate.findViewById<Group>(R.id.groupId).visibility = View.VISIBLE
        val bar = inflate.findViewById<ProgressBar>(R.id.login_pb)
        val txt = inflate.findViewById<TextView>(R.id.progress_sch)
        downApk(bar,txt,dialog,versionBean.download_url,activity)
    }
    dialog.setView(inflate, 0,0,0,0)
    dialog.show()
    // Alpha 00 makes the window background fully transparent, so only the inflated layout's own
    // drawing shows.
    dialog.window!!.decorView.setBackgroundColor(Color.parseColor("#00666666"))
}

//下载APK
fun downApk(pb: ProgressBar, txt: TextView, dia: AlertDialog, url: String, activity: Activity) {
    // Network and file I/O run on a new thread, and every UI change is sent back through pb.post.
    Thread(object:Runnable {
        override fun run() {
            try {
                var connection = URL(url).openConnection() as HttpURLConnection
                // A single HTTP 302 is handled by opening the Location target once; any other
                // status falls through to the 200 check below.
                if (HttpURLConnection.HTTP_MOVED_TEMP == connection.getResponseCode()) {
                    val location: String? = connection.getHeaderField("Location")
                    if (location != null && location.isNotEmpty()) {
                        val url = URL(location)
                        connection = url.openConnection() as HttpURLConnection
                    }
                }
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.getInputStream() //获取网络数据的输入流
                    // getContentLength returns -1 when the server sends no length; this value
                    // becomes both the ProgressBar maximum and the divisor for the percentage.
                    val maxLength = connection.getContentLength()  //获取资源文件的大小 单字节
                    pb.post(object:Runnable {
                        override fun run() {
                            pb.max = maxLength
                            txt.text = "0%"
                        }
                    })
                    // Uses a fixed file name in the app's external cache directory, and deletes
                    // any earlier download first so the stream writes into a fresh file.
                    val path = activity.getExternalCacheDir()?.path + "/evdanor.apk" //指定外存的文件路径
                    val f = File(path)
                    if (f.exists()) f.delete() //删除已存在的同名的apk
                    val fos = FileOutputStream(path)
                    // len is a Float so the percentage keeps its fraction: 512000 of 1024000 bytes
                    // gives 0.5 * 100 = 50, shown as "50%", whereas Int division would give 0.
                    var len = 0f
                    var bys = ByteArray(1024)//将输入流写到指定位置
                    while (true) {
                        val eof: Int = inputStream.read(bys)
                        if (eof == -1) break;
                        fos.write(bys, 0, eof)
                        len += eof
                        // Posts one update per chunk of up to 1024 bytes; the runnable reads len
                        // when it runs, so it may show a later count than this chunk.
                        pb.post(object:Runnable {
                            override fun run() {
                                pb.progress = len.toInt()//更新UI
                                val f = len / maxLength * 100
                                txt.text = "${f.toInt()}%"
                            }
                        })
                    }
                    inputStream.close()
                    fos.close()
                    fos.flush()
                    // The install runs only when the downloaded APK matches this app's package and
                    // signatures; on a mismatch the file is deleted, only a log line is written,
                    // and the dialog stays open.
                    if (!hasSameSignature(activity, f)) {
                        f.delete()
                        XLog.d("下载apk失败 签名不一致")
                        return
                    }
                    // Posted to the UI thread because dismissing the dialog and starting the
                    // activity must happen there.
                    pb.post(object:Runnable {
                        override fun run() {
                            dia.dismiss()
                            //接下来是安装apk
                            val intent = Intent(Intent.ACTION_VIEW)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val apkUri =
                                    FileProvider.getUriForFile(
                                        activity,
                                        "com.normetec.app.fdd.fileprovider",
                                        f
                                    )
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.setDataAndType(
                                    apkUri,
                                    "application/vnd.android.package-archive"
                                )
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.setDataAndType(
                                    Uri.fromFile(f),
                                    "application/vnd.android.package-archive"
                                )
                            }
                            activity.startActivity(intent)
                        }
                    })

                } else {
                    // A non-200 response is only logged, and the dialog stays in its progress
                    // state.
                    XLog.d("下载apk失败" + connection.getResponseCode())
                }
            } catch (e: Exception) {
                XLog.d("下载apk失败 " + e.toString())
            }
        }
    }).start()
}

/**
 * Compares the downloaded APK's package name and signer set with the installed app's; missing
 * package info, missing signatures or any exception all yield false. Signatures are compared as
 * sets of hex strings, so their order does not matter but every signer must match.
 */
@Suppress("DEPRECATION")
private fun hasSameSignature(activity: Activity, apk: File): Boolean {
    return try {
        val pm = activity.packageManager
        val archive = pm.getPackageArchiveInfo(apk.path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != activity.packageName) return false
        val installed = pm.getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES)
        val apkSigs = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        val appSigs = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        // An empty signer set is rejected even when both sides are equal.
        apkSigs.isNotEmpty() && apkSigs == appSigs
    } catch (e: Exception) {
        false
    }
}

fun getRawToString(context: Context, resId: Int): String {
    val inputReader = context.resources.openRawResource(resId)
    // Raw resources are always decoded as UTF-8.
    return read(inputReader, "utf-8")
}

/**
 * Reads line by line and appends "\n" after each line, so CRLF input comes back as LF and a last
 * line gains a newline; for example, "a\r\nb" gives "a\nb\n". A null stream, a bad encoding name
 * or an I/O error returns "".
 */
fun read(inputStream: InputStream?, encode: String): String {
    if (inputStream != null) {
        try {
            val bufReader = BufferedReader(InputStreamReader(inputStream, encode))
            var line: String?
            val result = StringBuilder()
            line = bufReader.readLine()
            while (line != null) {
                result.append(line+"\n")
                line = bufReader.readLine()
            }
            inputStream.close()
            return result.toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return ""
}

fun convertToWan(number: Double?,isInt: Boolean? = false,displayYuan:Boolean = true,smallFont:Boolean = true,fontColor:Int? = Color.WHITE): SpannableString {
    // Routes to the full overload with HALF_EVEN rounding.
    return convertToWan(number,isInt,RoundingMode.HALF_EVEN,displayYuan,smallFont,fontColor)
}

/**
 * Null gives an empty string. Below 10000 the number keeps its own units; from 10000 up it is
 * divided by 10000 and suffixed 万, e.g. 15000.0 gives "1.50万", or "1万" when isInt is true.
 * smallFont restyles only the last character.
 */
fun convertToWan(number: Double?,isInt: Boolean? = false,roundMode:RoundingMode = RoundingMode.HALF_EVEN,displayYuan:Boolean,smallFont:Boolean = true,fontColor:Int? = Color.WHITE): SpannableString {
    if(number == null)return SpannableString("")
    return if(number < 10000) {
        // Double.toString keeps the trailing .0, so 500.0 becomes "500.0" with no suffix or
        // styling.
        if(isInt!!)return SpannableString(number.toString())
        val df = DecimalFormat("0.00")
        df.roundingMode = roundMode
        if (displayYuan)
            return SpannableString(df.format(number) + "元").apply {
                if (smallFont){
                    // The true flag makes 12 a dip size, and the span covers only the final
                    // character, here 元.
                    setSpan(AbsoluteSizeSpan(12, true), length - 1, length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(fontColor?.let { ForegroundColorSpan(it) }, length - 1, length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        else
            SpannableString(df.format(number)).apply {
                if (smallFont){
                    setSpan(AbsoluteSizeSpan(12, true), length - 1, length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(fontColor?.let { ForegroundColorSpan(it) }, length - 1, length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
    } else {
        // toInt truncates toward zero, so 19999.0 with isInt gives "1万".
        val result = if(isInt!!)(number/10000).toInt().toString() else {
            val df = DecimalFormat("0.00")
            df.roundingMode = roundMode
            df.format(number / 10000)
        }
        SpannableString("${result}万").apply {
            if (smallFont){
                setSpan(AbsoluteSizeSpan(12, true), length - 1, length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(fontColor?.let { ForegroundColorSpan(it) }, length - 1, length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

fun convertToWan(number: Int?): String {
    return convertToWan(number, RoundingMode.HALF_EVEN)
}

/**
 * Any amount under 10000, negatives included, stays in yuan with a 元 suffix; 25000 gives 25000 /
 * 10000.0 = 2.5, formatted as "2.50万".
 */
fun convertToWan(number: Int?,roundMode: RoundingMode = RoundingMode.HALF_EVEN): String {
    return if(number == null)""
    else if (number<10000)
        "${number}元"
    else{
        val df = DecimalFormat("0.00")
        df.roundingMode = roundMode
        val result = df.format(number / 10000.0)
        "${result}万"
    }
}

fun convertToWan(number: String?,isInt: Boolean? = false,displayYuan:Boolean = true,smallFont:Boolean = false,fontColor:Int = Color.WHITE): SpannableString {
    // Null counts as 0.0 and returns "". Values under 10000 return the original text unchanged,
    // with no 元 suffix or styling; non-numeric text throws NumberFormatException.
    val result = number?.toDouble() ?: 0.0
    return if (result>=10000) convertToWan(result,isInt,displayYuan,smallFont,fontColor) else SpannableString(number ?: "")
}

fun yuanToPenny(number: String?):Long {
    // Null counts as "0". The product is parsed as a Double and truncated by toLong, so any
    // fraction of a fen is dropped.
    return NumberUtils.multiply(number ?: "0","100").toDouble().toLong()
}

fun pennyToYuan(number: Long?):Double {
    // Null counts as 0, and scale 2 is passed to the division by 100.
    return NumberUtils.div((number ?: 0).toString(),"100",2).toDouble()
}
fun pennyToYuan(number: Int?):Double {
    return pennyToYuan(number?.toLong())
}

fun pennyToYuanString(number: Int?,unit: Boolean = false) : String{
    return pennyToYuanString(number?.toLong(),unit)
}

fun pennyToYuanString(number: Double?,unit: Boolean = false) : String{
    // The Double is truncated by toLong before conversion, so 150.9 fen is treated as 150.
    return pennyToYuanString(number?.toLong(),unit)
}

fun pennyToYuanString(number: Long?,unit: Boolean = false) : String{
    val result = NumberUtils.div((number ?: 0).toString(),"100",2)
    // When unit is true, 元 is appended to the two-decimal string, e.g. 12345 gives 123.45元.
    return if (unit) "${result}元" else result
}

fun Int.toString():String{
    return "$this"
}

fun Double.toString():String{
    return "$this"
}

fun Float.toString():String{
    return "$this"
}

fun String.toEditable():Editable{
   return Editable.Factory.getInstance().newEditable(this)
}

/**
 * 刷新数据
 */
inline fun <VH:RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.notifyDataSetChanged(callback: DiffUtil.Callback) {
    // Passing true turns on move detection. The diff is computed on the calling thread before the
    // updates are dispatched, so the callback must already see both the old and new lists.
    DiffUtil.calculateDiff(callback, true).dispatchUpdatesTo(this)
}

/**
 * Code 0 means not archived and 1 means archived; any other code gives an empty string.
 */
fun archiveState(type: Int) = when (type) {
    0 -> "未归档"
    1 -> "已归档"
    else -> ""
}
