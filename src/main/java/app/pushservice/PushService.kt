/*
 * Runs a started, unbound service that on Android O and later shows a foreground notification,
 * then hands one polling loop to a shared thread pool. The loop pulls group chat messages from
 * RpgRepository and posts each one to IMWork.eventLiveData, sleeping between polls. The running
 * flag links the service callbacks and the worker. onStartCommand starts a loop only while it is
 * false. onDestroy or any exception in the loop clears it, and the loop checks it after each pass.
 */
package app.pushservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.logging.core.level.LogConfig as DebugFlags
import app.analytics.throttle.AppProxy
import app.core.di.AppComponentHolder.baseAppComponent
import lib.base.core.common.util.log.Logger
import base.module.chat.data.source.executor.ThreadPool
import app.rpg.repo.RpgRepository
import base.security.crypto.text.impl.StringDecryptor
import com.mc.cpyr.chat.work.IMWork
import com.qq.e.R
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import oooOOooo.oo0OOO00.oOooo000

class PushService : Service() {

    /**
     * Set true just before a loop is submitted; prevents a second loop while one is active.
     */
    private var running = false
    /**
     * Sleep in milliseconds between polls; written and read only by the worker loop.
     */
    private var delayed = 1000
    /**
     * Resolved on first access, which is the worker's first poll.
     */
    private val managerLazy by lazy { RpgRepository.getInstance() }

    companion object {}

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        running = false
        // 版本大于8.0的要开启管道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val channelId = StringDecryptor.decrypt(byteArrayOf(), 248)
                val channelName = this.getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_LOW
                val notificationChannel = NotificationChannel(channelId, channelName, importance)
                notificationChannel.description = oOooo000.oOOOOoo0(byteArrayOf(), 155)
                createNotify(notificationChannel)
            } catch (exception: Exception) {
                // A failure here is only printed, so the service keeps running without being
                // promoted to the foreground.
                exception.printStackTrace()
            }
        }
    }

    /**
     * Builds an ongoing notification, registers the channel, then promotes the service to the
     * foreground with notification id 1.
     */
    private fun createNotify(notificationChannel: NotificationChannel) {
        val notificationBuilder = NotificationCompat.Builder(baseAppComponent.application, oOooo000.oOOOOoo0(byteArrayOf(), 66))
        notificationBuilder.setSmallIcon(net.diandroidwgx.tdpctsbanana.R.drawable.icon)
        notificationBuilder.setContentTitle(this.getString(R.string.app_name))
        notificationBuilder.setContentText(getString(R.string.app_name) + StringDecryptor.decrypt(byteArrayOf(), 195))

        notificationBuilder.setOngoing(true)
        // Auto-cancel is enabled only when AppProxy.DeviceHelper.isReady() returns false.
        notificationBuilder.setAutoCancel(AppProxy.DeviceHelper.isReady().not())
        // Request code 1 with FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces
        // its extras.
        val pendingIntent = PendingIntent.getActivity(baseAppComponent.application, 1, Intent().apply {
            this.component = ComponentName(baseAppComponent.application, StringDecryptor.decrypt(byteArrayOf(), 105))
        }, PendingIntent.FLAG_UPDATE_CURRENT)

        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager = (getSystemService(oOooo000.oOOOOoo0(byteArrayOf(), 220)) as NotificationManager)
        notificationManager.createNotificationChannel(notificationChannel)
        notificationBuilder.build()?.also { notify -> startForeground(1, notify) }
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (DebugFlags.isLoggable(1)) {
            Logger.tag(StringDecryptor.decrypt(byteArrayOf(), 12) + PushService::class.java.simpleName)
                    .d(oOooo000.oOOOOoo0(byteArrayOf(), 222) + running)
        }
        // Checking and setting running under the service lock lets repeated start commands launch
        // at most one loop while the flag stays true.
        synchronized(this) {
            if (running) {
                if (DebugFlags.isLoggable(1)) {
                    Logger.tag(StringDecryptor.decrypt(byteArrayOf(), 165) + PushService::class.java.simpleName)
                            .d(oOooo000.oOOOOoo0(byteArrayOf(), 244))
                }
            } else {
                startWorker()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startWorker() {
        running = true
        // Creates ThreadPool.holder on first use, under ThreadPool.LOCK, so every caller shares
        // one holder.
        val pool = synchronized(ThreadPool.LOCK) {
            if (ThreadPool.holder == null) {
                ThreadPool.holder = ThreadPool.ExecutorHolder(5, 5, 5L)
            }
            ThreadPool.holder
        }
        val task = Runnable {
            if (DebugFlags.isLoggable(1)) {
                Logger.tag(StringDecryptor.decrypt(byteArrayOf(), 4) + PushService::class.java.simpleName)
                        .d(StringDecryptor.decrypt(byteArrayOf(), 197))
            }
            while (true) {
                try {
                    val data = managerLazy.getGroupChat().nextMessage()
                    // With no queued message, more are requested and the loop sleeps the last
                    // delay before polling again.
                    if (data == null) {
                        managerLazy.getGroupChat().requestMessages("")
                    } else {
                        // Delay is whole seconds drawn from [min, max), with the upper bound kept
                        // above min so nextInt cannot throw. With min 2 and max 5 the result is
                        // 2000 to 4000 ms. With min 3 and max 3 the bound becomes 4, giving 3000.
                        delayed = Random.nextInt(data.minMsgTime, maxOf(data.maxMsgTime, data.minMsgTime + 1)) * 1000
                        IMWork.eventLiveData.postValue(data)
                    }
                    // Delays under 200 ms, such as 0 when minMsgTime is 0, become 1000 ms.
                    Thread.sleep(delayed.toLong().let { if (it < 200) 1000 else it })
                } catch (exception: Exception) {
                    if (DebugFlags.isLoggable(1)) {
                        Logger.tag(StringDecryptor.decrypt(byteArrayOf(), 150) + PushService::class.java.simpleName)
                                .e(StringDecryptor.decrypt(byteArrayOf(), 35) + exception.message)
                    }
                    // Any failure, including an interrupted sleep, ends the loop; a later start
                    // command can launch a new one.
                    running = false
                }
                if (!running) {
                    break
                }
            }
        }
        // the shared executor is created on first use and recreated once it has been shut down
        synchronized(pool) {
            val executor = pool.executor
            if (executor == null || executor.isShutdown) {
                // The queue is unbounded, so tasks wait rather than being rejected when all five
                // threads are busy.
                pool.executor = ThreadPoolExecutor(5, 5, 5L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(), ThreadPoolExecutor.AbortPolicy())
            }
            // Submitting under the pool lock keeps the executor from being replaced between the
            // check and the submit.
            pool.executor.execute(task)
        }
    }
}
