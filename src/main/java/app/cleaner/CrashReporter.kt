/*
 * Records an uncaught exception in a local log file, passes it on to Reporting and to any earlier
 * handler, then ends the process. UncaughtHandler drives this: it calls writeCrashLog, which picks
 * a directory, builds a timestamped file name and appends buildDeviceInfo's text followed by the
 * stack trace. defaultHandler is shared state that the handler reads, so it has to be set before a
 * crash for the chain to continue.
 */
package app.cleaner

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Environment
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.core.di.AppComponentHolder
import app.base.core.common.report.crash.Reporting
import lib.base.core.common.util.log.Logger as PrintLog
import app.strings.builder.codec.BuilderDecoder
import app.strings.table.codec.impl.TableStringDecoder
import strings.decoder.StringDecoder

object CrashReporter {

    init {
        TableStringDecoder.decode(byteArrayOf(), 23)
    }

    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @JvmField
    var reporting = false

    @JvmStatic
    fun writeCrashLog(reporter: CrashReporter, thread: Thread, owner: Throwable): Boolean {
        // mounted is true only when the decoded string equals the current external storage state.
        val mounted: Boolean = StringDecoder.decode(byteArrayOf(), 27) == Environment.getExternalStorageState()
        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        val dir: File
        // External app storage is used when that check passes or when the primary external storage
        // is not removable; otherwise the log goes under internal filesDir.
        if (mounted || !Environment.isExternalStorageRemovable()) {
            val component = AppComponentHolder.baseAppComponent
            val externalDir = component.context().getExternalFilesDir("")
            dir = File(externalDir, StringDecoder.decode(byteArrayOf(), 17))
        } else {
            val component = AppComponentHolder.baseAppComponent
            val filesDir = component.context().filesDir
            dir = File(filesDir, StringDecoder.decode(byteArrayOf(), 137))
        }

        // The result of mkdirs is not checked; if the directory can't be made, FileWriter throws
        // below and the method returns false.
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // The stamp uses the device's default locale, so the same moment can yield different file
        // names on different locales.
        val stamp: String = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 173), Locale.getDefault()).format(Date())
        val nameBuilder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 56, nameBuilder, stamp)
        val fileName = BuilderDecoder.appendDecodedToString(byteArrayOf(), 19, nameBuilder)
        val logFile = File(dir, fileName)
        PrintLog.error(StringDecoder.decode(byteArrayOf(), 248), TableStringDecoder.decode(byteArrayOf(), 85) + logFile)

        try {
            // Append mode, so a later crash that gets the same file name adds to the file instead
            // of overwriting it.
            val fileWriter = FileWriter(logFile, true)

            bufferedWriter = BufferedWriter(fileWriter)
            val writer = PrintWriter(bufferedWriter)
            printWriter = writer
            writer.print(reporter.buildDeviceInfo())
            owner.printStackTrace(writer)
            writer.write(TableStringDecoder.decode(byteArrayOf(), 70))
            // The finally block still runs before true is returned, and closing the BufferedWriter
            // flushes the buffered text to disk.
            return true
        } catch (ex: Exception) {
            // Any Exception while writing, such as an I/O or security failure, is printed, and
            // false is returned.
            ex.printStackTrace()
        } finally {
            bufferedWriter?.close()
            printWriter?.close()
        }

        return false
    }

    /**
     * Builds a single text block from decoded labels, the device model and manufacturer, the OS
     * release and SDK level, the app's version code and name, and the current date formatted
     * through DateFormatter.
     */
    fun buildDeviceInfo(): String {
        val packageManager = AppComponentHolder.baseAppComponent.context().packageManager
        val packageInfo: PackageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, 1)
        val builder = StringBuilder()
                .append(TableStringDecoder.decode(byteArrayOf(), 99))
                .append(Build.MODEL)
                .append(StringDecoder.decode(byteArrayOf(), 156))
                .append(StringDecoder.decode(byteArrayOf(), 123))
                .append(Build.MANUFACTURER)
                .append(TableStringDecoder.decode(byteArrayOf(), 135))
                .append(TableStringDecoder.decode(byteArrayOf(), 168))
                .append(Build.VERSION.RELEASE)
                .append(TableStringDecoder.decode(byteArrayOf(), 137))
                .append(Build.VERSION.SDK_INT)
                .append(TableStringDecoder.decode(byteArrayOf(), 7))
                .append(TableStringDecoder.decode(byteArrayOf(), 36))
                .append(packageInfo.versionCode)
                .append(TableStringDecoder.decode(byteArrayOf(), 235))
                .append(TableStringDecoder.decode(byteArrayOf(), 160))
                .append(packageInfo.versionName)
                .append(TableStringDecoder.decode(byteArrayOf(), 58))
                .append(TableStringDecoder.decode(byteArrayOf(), 11))
                .append(DateFormatter.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 155)))
        return BuilderDecoder.appendDecodedToString(byteArrayOf(), 187, builder)
    }

    /**
     * Steps run in this order: local file, Reporting, then the earlier handler. The inner try
     * keeps a Reporting failure from skipping the earlier handler.
     */
    object UncaughtHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, owner: Throwable) {
            try {
                writeCrashLog(CrashReporter, thread, owner)
                try {
                    Reporting.logException(owner, TableStringDecoder.decode(byteArrayOf(), 75))
                } catch (_: Exception) {
                }
                // If no earlier handler was saved, this step is skipped and the process is still
                // killed below.
                defaultHandler?.uncaughtException(thread, owner)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The process is killed even when an earlier step threw an Exception; System.exit and
            // the throw run only if killProcess returns.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 3))
        }
    }
}
