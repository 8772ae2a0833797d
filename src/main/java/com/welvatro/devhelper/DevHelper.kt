/*
 * Singleton setup helper. init stores the Application and installs a pretty-format Logger adapter;
 * initBugly sets up crash reporting with log upload limited to the main process; buildHttpHeader
 * hands a header map to HttpManager. Each setup method returns the object so calls can be chained.
 * DEBUG is declared true, but the init block sets it false when the object is first touched, and
 * that value is passed to Bugly as its debug flag. init must run before app is read, or the
 * lateinit property throws.
 */
package com.welvatro.devhelper

import android.app.Application
import android.os.Process
import android.text.TextUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.welvatro.devhelper.net.HttpManager
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object DevHelper {

    lateinit var app: Application
    var DEBUG = true


    init {
        DEBUG = false
    }


    /**
     * 尽早调用
     */
    fun init(app: Application): DevHelper {
        this.app = app
        initLogger()
        return this
    }

    private fun initLogger(): DevHelper {
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("YDev")
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
        return this
    }


    fun initBugly(app: Application, appId: String): DevHelper {
        val context = app.applicationContext
        // 获取当前包名
        val packageName = context.packageName
        // 获取当前进程名
        val processName = getProcessName(Process.myPid())
        // 仅在主进程上报Bugly日志
        val strategy = CrashReport.UserStrategy(context)
        // processName is null when cmdline could not be read. In that case log upload stays on, as
        // it does when the process name equals the package name, which is the main process.
        strategy.setBuglyLogUpload(processName == null || processName == packageName)
        // 初始化Bugly
        CrashReport.initCrashReport(context, appId, DEBUG, strategy)
        return this
    }

    fun buglyTest() {
        CrashReport.testJavaCrash()
    }

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline holds this process's name, and readLine takes the text up to the
            // first newline.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // Trimming every char <= space also strips the NUL padding in cmdline, so the
                // result can equal the package name.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            CrashReport.postCatchedException(throwable)
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                CrashReport.postCatchedException(exception)
                exception.printStackTrace()
            }

        }
        return null
    }


    /**
     * Sets HttpManager.header to params and returns this for chaining.
     */
    fun buildHttpHeader(params: HashMap<String, String>): DevHelper {
        HttpManager.header = params
        return this
    }
}
