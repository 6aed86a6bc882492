/*
 * Copies buffered xlog files into a log folder under the external cache directory, at most once a
 * minute, when the last activity is destroyed. AppLife listens to activity lifecycle events: a
 * resume runs a report task, and a destroy that leaves the activity count at zero runs
 * DumpScheduler. DumpScheduler flushes xlog on an IO coroutine, then closes the appender and
 * copies the files while holding the xlog write lock, and finally logs how long the dump took.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.di.AppComponentHolder
import app.foundation.core.base.logging.vlog.BufferedLogFilter
import app.base.lib.common.log.xlog.Loggers as VLog
import app.analytics.throttle.AppProxy.DeviceHelper
import app.config.online.ReportTimerTask
import app.kits.common.timer.ElapsedTimer
import app.strings.decode.core.binding.PageBinding
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import support.codec.StringDecoder

class AppLife : Application.ActivityLifecycleCallbacks {
    /**
     * Runs on every activity resume, with no throttling here.
     */
    val resumeTask = ReportTimerTask();
    /**
     * A single instance is kept, so its timer throttles every destroy callback together.
     */
    val dumpScheduler = DumpScheduler();

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumeTask.run();
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only a destroy that leaves DeviceHelper's count at zero starts a dump.
        if (DeviceHelper.getInstance().activityCount.get() == 0) {
            dumpScheduler.run();
        }
    }

    //每分钟最多执行一次xlog dump，把buff目录里的xlog文件复制到日志目录
    class DumpScheduler : Runnable {
        val timer: ElapsedTimer = ElapsedTimer();

        override fun run() {
            // A result of -1 returns at once, so a call within 60000 ms of the last accepted one
            // does nothing.
            if (this.timer.checkInterval(60000) == -1L) {
                return;
            }

            // GlobalScope ties the dump to no activity, so it still finishes after the activity
            // that started it is gone.
            GlobalScope.launch(Dispatchers.IO) {
                val tag = PageBinding.decode(byteArrayOf(), 205);
                val start = System.currentTimeMillis();
                val cmp = AppComponentHolder.baseAppComponent;
                val context = cmp.context();
                val buffLogDir = File(context.filesDir, "");//buff
                val x = File(File(context.externalCacheDir, "logs"), "");//日志根目录
                if (!x.exists()) {
                    x.mkdirs();
                }

                // mkdirs can fail quietly, so this check sends a missing or non-directory target
                // to the error branch.
                if (x.exists() && x.isDirectory) {
                    //同步刷新，把buff内的日志写到disk
                    Log.appenderFlushSync(true);

                    // listFiles returns null if the buffer directory can't be listed; null and
                    // empty both skip the copy, but the timing is still logged.
                    val files = buffLogDir.listFiles(BufferedLogFilter)
                    if (files != null && files.isNotEmpty()) {
                        // The write lock is held through closing and copying, and the finally at
                        // the end always releases it.
                        VLog.lock.writeLock().run {
                            lock();
                            try {
                                // With the appender closed, xlog stops appending to the buffer
                                // files while they are read.
                                Log.appenderClose();//close the xlog
                                try {
                                    for (item in files) {
                                        val target = File(x, item.name);
                                        //目标文件不比源文件旧时跳过
                                        if (target.exists() && target.lastModified() >= item.lastModified()) {
                                            continue;
                                        }

                                        var source: BufferedSource? = null;
                                        var sink: BufferedSink? = null;
                                        try {
                                            // Both streams are closed on any Throwable before it
                                            // is rethrown. An IOException is then caught per file,
                                            // so one bad file doesn't stop the rest.
                                            try {
                                                source = item.source().buffer();
                                                sink = target.sink().buffer();
                                                sink.writeAll(source);
                                                sink.flush();
                                            } catch (ex: Throwable) {
                                                source?.close();
                                                sink?.close();
                                                throw ex;
                                            }
                                            source.close();
                                            sink.close();
                                        } catch (ex: IOException) {
                                            ex.printStackTrace();
                                        }
                                    }
                                } finally {
                                    // Runs whether the loop finishes or throws.
                                    VLog.dumpCallback?.run();
                                }
                            } finally {
                                unlock();
                            }
                        }
                    }
                } else {
                    kotlin.io.println("Dump xlog error. 'd' dir not found");
                }

                // Counts from the start of the coroutine, so the flush and the copy are included.
                val span = System.currentTimeMillis() - start;
                VLog.get(StringDecoder.decode(byteArrayOf(), 40))
                    .info("[" + tag + StringDecoder.decode(byteArrayOf(), 27) + span + PageBinding.decode(byteArrayOf(), 104));
            }
        }
    }
}
