/*
 * Builds a console screen with a checkbox that mirrors a stored boolean switch, and a list of
 * three rows. The rows show whether AppProxy reports ready, the current session's secondary config
 * value, and a stored boot time. Each row reads the live session only when its text is requested.
 * It falls back to placeholder text while the session or its secondary config is missing.
 */
package app.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConsoleBinding
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import app.main.feature.config.online.model.SecondaryConfig
import app.analytics.throttle.AppProxy
import app.settings.PrefKeys
import app.timesync.BootTimeStore
import app.cache.room.KeyValueStore
import text.cipher.StringCipher
import text.decoder.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

internal class DismissClickListener : AbsConsoleFragment() {

    lateinit var binding: ConsoleBinding

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val items = ArrayList<ConsoleItem>(2)
        addItem(items, BuildInfoRow())
        addItem(items, ValueRow())
        addItem(items, TimeRow())
        return items
    }

    /**
     * Stores the binding in the lateinit field, which recyclerView depends on.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val b = ConsoleBinding.inflate(inflater, container, false)
        binding = b
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire CheckChangeListener.
        b.checkBox.isChecked = KeyValueStore.getBoolean(PrefKeys.CONSOLE_SWITCH, false)
        b.checkBox.setOnCheckedChangeListener(CheckChangeListener)
        return b
    }

    /**
     * Throws UninitializedPropertyAccessException if read before createBinding has assigned
     * binding.
     */
    override val recyclerView: RecyclerView get() {
        return binding.recyclerView
    }

    override fun onReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ValueRow : TypedRow(StringDecoder.decodeBytes(byteArrayOf(), 147)) {
        override suspend fun render(config: OnlineConfig, value: SecondaryConfig): CharSequence {
            return value.getValue().toString() + ""
        }
    }

    class TimeRow : TypedRow(StringDecoder.decodeBytes(byteArrayOf(), 173)) {
        override suspend fun render(config: OnlineConfig, value: SecondaryConfig): CharSequence {
            // The stored value is read as epoch milliseconds and formatted in the default time
            // zone and locale.
            val timestamp = BootTimeStore.getStoredTime()
            return SimpleDateFormat(StringDecoder.decodeBytes(byteArrayOf(), 33)).format(Date(timestamp))
        }
    }

    class BuildInfoRow : TypedRow(StringCipher.decode(byteArrayOf(), 153)) {
        override suspend fun render(config: OnlineConfig, value: SecondaryConfig): CharSequence {
            // Renders as "true" or "false".
            return AppProxy.isReady().toString()
        }
    }

    /**
     * Subclasses only implement render with an already typed config, while this class resolves the
     * session and config.
     */
    abstract class BaseRow<F>(title: CharSequence) : SimpleConsoleItem(title) {
        // Falls back to a placeholder text while the session or its config is not available yet.
        @Suppress("UNCHECKED_CAST")
        override suspend fun splitAfterDash(): CharSequence {
            val rawConfig = SessionManager.session ?: return StringDecoder.decodeBytes(byteArrayOf(), 44)
            val rawSecondary = rawConfig.secondaryConfig ?: return StringDecoder.decodeBytes(byteArrayOf(), 189)
            // F is erased at runtime, so this cast checks nothing; a mismatched type only fails
            // where render uses the value.
            val typedSecondary = rawSecondary as F
            return render(rawConfig, typedSecondary)
        }

        abstract suspend fun render(config: OnlineConfig, value: F): CharSequence
    }

    /**
     * Fixes F to SecondaryConfig for the three concrete rows.
     */
    abstract class TypedRow(title: CharSequence) : BaseRow<SecondaryConfig>(title)

    companion object
}
