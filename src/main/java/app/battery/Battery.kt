/*
 * Tracks whether the device is charging and its battery level, and passes each change on to
 * LiveData observers and registered listeners. Battery is a singleton whose init seeds the plugged
 * value from BatteryManager on first access. start() then registers two broadcast receivers, and
 * both feed updateState and publish, which change one shared BatteryState. publish always hands
 * observers the newest state on the main dispatcher. updateState only calls listeners when asked
 * to notify, and it runs them on a background scope.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.core.di.AppComponentHolder.baseAppComponent
import lib.base.core.common.util.log.Logger
import app.lottie.strings.XorStrings
import app.core.Lifecycle
import app.core.callback.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData
import oooOOooo.oo0OOO00.oOooo000
import kotlin.coroutines.CoroutineContext

/**
 * Singleton, so every receiver and caller reads and writes the same state, stateBus and listener
 * registry.
 */
object Battery : Lifecycle {
    interface StateListener {
        fun onPluggedChanged(plugged: Int)
    }

    /**
     * The plugged field holds 1 for charging and 0 for not charging, as set by init and
     * updateState, and it starts at 1 until init overwrites it.
     */
    class BatteryState {
        var level = 0
        var plugged = 1
    }

    /**
     * Looks up a system service by a name built from bytes, on first use only. The cast fails if
     * that service is not a BatteryManager.
     */
    private val batteryManagerLazy = lazy {
        val application = baseAppComponent.application()
        val serviceBytes = byteArrayOf()
        for (i in 13 downTo 1) {
            serviceBytes[i] = (serviceBytes[i].toInt() xor serviceBytes[i - 1].toInt()).toByte()
        }
        serviceBytes[0] = (91 xor serviceBytes[0].toInt()).toByte()
        val decoded = application.getSystemService(String(serviceBytes, Charsets.UTF_8))
        decoded as BatteryManager
    }

    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings or the scope, so
     * later publishes and listener dispatches still run.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    @JvmStatic
    val appScope = CoroutineScope(coroutineContext)

    /**
     * Written only from publish on the main dispatcher, because LiveData.setValue must run on the
     * main thread.
     */
    @JvmField
    val stateBus = MutableLiveData<BatteryState>()

    /**
     * Receivers change this one instance in place and then republish it, so observers may get the
     * same object reference on each emission.
     */
    private var state = BatteryState()

    val currentState: BatteryState
        get() = state

    /**
     * start() starts these in list order: the charging receiver first, then the plug-state
     * receiver.
     */
    private val components = listOf(Battery.ChargingRegistrar(), Battery.StateRegistrar()) as List<Lifecycle>

    @JvmField
    val listeners = CallbackRegistry<StateListener>()

    // Hands the latest plugged value to each registered listener
    private val listener = object : Consumer<StateListener> {
        // Set by updateState just before the coroutine that walks the listeners is launched, and
        // read when each listener is called.
        var plugged = 0
        override fun accept(t: StateListener) {
            t?.onPluggedChanged(plugged)
        }
    }

    /**
     * The isCharging check is gated to API 23 and above, and plugged falls back to 0 on older
     * devices. This runs on first access to Battery and forces the BatteryManager lookup.
     */
    init {
        state.plugged = if (Build.VERSION.SDK_INT >= 23) {
            when (batteryManagerLazy.value.isCharging) {
                true -> 1
                false -> 0
            }
        } else 0
    }

    /**
     * With notify false, it only records plugged in the state and in the dispatch consumer, with
     * no publish and no listener calls. The charging receiver uses that path so it can set level
     * and publish once afterwards. With notify true, it publishes and then calls every listener on
     * the Default dispatcher.
     */
    private fun updateState(plugged: Int, notify: Boolean) {
        state.plugged = plugged
        if (notify) publish(state)
        listener.plugged = plugged
        if (notify) appScope.launch {
            listeners.forEach(listener)
        }
    }

    /**
     * Replaces the shared state reference. Main.immediate sets the value at once when already on
     * the main thread and otherwise dispatches to it.
     */
    fun publish(state: BatteryState) {
        Battery.state = state
        appScope.launch(Dispatchers.Main.immediate) {
            stateBus.setValue(state)
        }
    }

    /**
     * Logs a message, then starts each component. A component that fails to register logs the
     * error itself, so the next one still starts.
     */
    override fun start() {
        val log: Logger.DebugLogger = logger
        val messageBytes = byteArrayOf()
        for (i in messageBytes.size - 1 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (119 xor messageBytes[0].toInt()).toByte()
        log.log(String(messageBytes, Charsets.UTF_8))
        for (startable in components) {
            startable.start()
        }
    }

    /**
     * Builds a new Logger on each access instead of caching one.
     */
    private val logger: Logger.DebugLogger
        get() {
            // Undo the chained xor from the end, then apply the key to the first byte
            val nameBytes = byteArrayOf()
            for (i in nameBytes.size - 1 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (129 xor nameBytes[0].toInt()).toByte()
            return Logger.create(String(nameBytes, Charsets.UTF_8))
        }

    /**
     * Registers a single lazily created ChargingReceiver against the application context, for one
     * action.
     */
    private class ChargingRegistrar : Lifecycle {
        private val receiverLazy = lazy {
            ChargingReceiver()
        }

        private val context: Context
            get() {
                return baseAppComponent.application()
            }

        override fun start() {
            val intentFilter = IntentFilter()
            val actionBytes = byteArrayOf()
            for (i in 36 downTo 1) {
                actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
            }
            actionBytes[0] = (actionBytes[0].toInt() xor 128).toByte()
            intentFilter.addAction(String(actionBytes, Charsets.UTF_8))
            // A registration failure is logged and swallowed, so start() goes on.
            try {
                context.registerReceiver(receiverLazy.value, intentFilter)
            } catch (ex: Exception) {
                val log = logger
                val errorBytes = byteArrayOf()
                for (i in 27 downTo 1) {
                    errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
                }
                errorBytes[0] = (errorBytes[0].toInt() xor 150).toByte()
                log.logError(ex, String(errorBytes, Charsets.UTF_8))
            }
        }

        /**
         * Reads the level and status extras, logs them, and publishes the combined state.
         */
        class ChargingReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null context, a null intent or a missing action is ignored, as is any action
                // other than the expected one.
                if (context != null && intent != null && intent.action != null) {
                    val actionBytes = byteArrayOf()
                    XorStrings.decode(actionBytes, 128)
                    if (intent.action == String(actionBytes, Charsets.UTF_8)) {
                        val levelKeyBytes = byteArrayOf()
                        XorStrings.decode(levelKeyBytes, 143)
                        val level = intent.getIntExtra(String(levelKeyBytes, Charsets.UTF_8), 0)
                        val statusKeyBytes = byteArrayOf()
                        XorStrings.decode(statusKeyBytes, 107)
                        // A missing status extra yields -1, and a missing level yields 0.
                        val status = intent.getIntExtra(String(statusKeyBytes, Charsets.UTF_8), -1)
                        val isCharging =
                            (status == 2 || status == 5)
                        // notify is false, so listeners get no callback from this path, and the
                        // single publish below carries both fields.
                        updateState(if (isCharging) 1 else 0, false)

                        val log = logger
                        val prefixBytes = byteArrayOf()
                        XorStrings.decode(prefixBytes, 79)
                        log.log(
                            String(prefixBytes, Charsets.UTF_8) + " " + level +
                                oOooo000.oOOOOoo0(byteArrayOf(), 61) + isCharging
                        )

                        // Level is written after plugged so that one publish delivers both values
                        // together.
                        state.level = level
                        publish(state)
                    }
                }
            }
        }
    }

    /**
     * Registers one StateReceiver for two actions: the first sets plugged to 1 and the second sets
     * it to 0.
     */
    private class StateRegistrar : Lifecycle {
        private val receiverLazy = lazy {
            StateReceiver()
        }

        private val context: Context
            get() {
                return baseAppComponent.application()
            }

        override fun start() {
            val intentFilter = IntentFilter()
            val firstActionBytes = byteArrayOf()
            for (i in 43 downTo 1) {
                firstActionBytes[i] = (firstActionBytes[i].toInt() xor firstActionBytes[i - 1].toInt()).toByte()
            }
            firstActionBytes[0] = (firstActionBytes[0].toInt() xor 232).toByte()
            intentFilter.addAction(String(firstActionBytes, Charsets.UTF_8))
            val secondActionBytes = byteArrayOf()
            for (i in 46 downTo 1) {
                secondActionBytes[i] = (secondActionBytes[i].toInt() xor secondActionBytes[i - 1].toInt()).toByte()
            }
            secondActionBytes[0] = (52 xor secondActionBytes[0].toInt()).toByte()
            intentFilter.addAction(String(secondActionBytes, Charsets.UTF_8))
            // As with the charging receiver, a registration failure is only logged.
            try {
                context.registerReceiver(receiverLazy.value, intentFilter)
            } catch (ex: Exception) {
                val log = logger
                val errorBytes = byteArrayOf()
                for (i in 22 downTo 1) {
                    errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
                }
                errorBytes[0] = (errorBytes[0].toInt() xor 89).toByte()
                log.logError(ex, String(errorBytes, Charsets.UTF_8))
            }
        }

        class StateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    val firstActionBytes = byteArrayOf()
                    XorStrings.decode(firstActionBytes, 232)
                    // The two actions are checked in turn, and an intent matching neither changes
                    // nothing.
                    if (intent.action == String(firstActionBytes, Charsets.UTF_8)) {
                        val log = logger
                        val messageBytes = byteArrayOf()
                        XorStrings.decode(messageBytes, 101)
                        log.log(String(messageBytes, Charsets.UTF_8))
                        // notify is true, so this both publishes the state and calls every
                        // registered StateListener with 1.
                        updateState(1, true)
                    } else {
                        val secondActionBytes = byteArrayOf()
                        XorStrings.decode(secondActionBytes, 52)
                        if (intent.action == String(secondActionBytes, Charsets.UTF_8)) {
                            val log = logger
                            val messageBytes = byteArrayOf()
                            XorStrings.decode(messageBytes, 255)
                            log.log(String(messageBytes, Charsets.UTF_8))
                            // Same as the first branch, but it reports 0 to listeners and
                            // observers.
                            updateState(0, true)
                        }
                    }
                }
            }
        }
    }
}
