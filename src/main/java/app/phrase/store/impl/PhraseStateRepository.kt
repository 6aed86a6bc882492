/*
 * Keeps the phrase ScoreInfo and Stamp as Gson JSON strings in SettingsStore's key-value store. On
 * loading, a missing, null or malformed value is replaced by a freshly constructed default.
 * saveState also records the difference between total and current. clear combines loadState and
 * saveState to reset the state when its start time formats differently from now.
 */
package app.phrase.store.impl

import android.util.Log
import app.core.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import app.core.text.builder.DecodingAppender
import app.data.model2.ScoreInfo
import app.data.model2.Stamp
import app.lottie.transition.DateUtils
import app.phrase.store.PhraseStateStore
import app.settings.store.SettingsStore
import app.support.strings.TextDecoder
import com.google.gson.Gson
import java.util.Date

class PhraseStateRepository : PhraseStateStore {
    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 56)
    }

    override fun loadState(): ScoreInfo {
        val json = SettingsStore.getInstance().kv.decodeString(StringDecoder.decode(byteArrayOf(), 62), "")
        // Parse errors are printed and swallowed, so callers get a ScoreInfo instead of an
        // exception from parsing.
        val state: ScoreInfo? = try {
            if (json != null) {
                Gson().fromJson(json, ScoreInfo::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return state ?: ScoreInfo()
    }

    override fun saveState(gameState: ScoreInfo) {
        val json = Gson().toJson(gameState)
        SettingsStore.getInstance().kv.encode(TextDecoder.decode(byteArrayOf(), 177), json)
        // Stores the remaining amount beside the JSON; for example, total 10 and current 3 save 7.
        SettingsStore.getInstance().kv.encode(
            StringDecoder.decode(byteArrayOf(), 157),
            gameState.total.minus(gameState.current)
        )
    }

    override fun loadConfig(): Stamp {
        val json = SettingsStore.getInstance().kv.decodeString(TextDecoder.decode(byteArrayOf(), 254), "")
        // Uses the same fallback as loadState, yielding Stamp() on missing or malformed JSON.
        val config: Stamp? = try {
            if (json != null) {
                Gson().fromJson(json, Stamp::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return config ?: Stamp()

    }

    override fun saveConfig(config: Stamp) {
        val json = Gson().toJson(config)
        SettingsStore.getInstance().kv.encode(TextDecoder.decode(byteArrayOf(), 11), json)
    }

    // Resets the saved state once the formatted start date no longer matches today's.
    override fun clear() {
        val lastUpdate = loadState()
        val year =
            DateUtils.formatDate(Date(lastUpdate.startTime), StringDecoder.decode(byteArrayOf(), 205))
        val today =
            DateUtils.formatDate(Date(), StringDecoder.decode(byteArrayOf(), 47))
        // The log line joins a decoded prefix, the stored period, a separator and today's period,
        // and it only feeds logging.
        val builder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 211, builder, year)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 63),
            builder.append(TextDecoder.decode(byteArrayOf(), 31)).append(today).toString()
        )
        // The comparison is on formatted strings, so two times that format identically count as
        // the same period. Only the state is reset, and the saved config is left as it is.
        if (year != today) {
            Log.i(StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 141))
            saveState(ScoreInfo())
        }
    }

}
