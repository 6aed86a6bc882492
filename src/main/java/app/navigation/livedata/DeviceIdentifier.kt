/*
 * Gives static device details (a secure setting value, build brand and model) and builds signed
 * request payloads: signParams hashes sorted non-empty pairs plus the app id into an upper-case
 * MD5 and returns them as Base64Url JSON. toPairs makes that pair list from any object via Gson.
 */
package app.navigation.livedata

import android.annotation.SuppressLint
import android.provider.Settings
import android.util.Log
import app.analytics.throttle.AppProxy
import app.core.di.AppComponentHolder.baseAppComponent
import lib.base.core.common.util.log.Logger as Logger2
import app.shared.strings.ext.toStringBuilder
import app.shared.text.codec.StringDecryptor
import app.logging.core.level.LogConfig
import com.google.gson.Gson
import java.util.Locale
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import support.strings.StringDecoder

object DeviceIdentifier {


    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String = baseAppComponent.getContext().contentResolver.run {
        // Reads the secure setting named by a decoded key through the app context's resolver, then
        // logs the value at info level before returning it.
        Settings.Secure.getString(this, StringDecoder.decode(byteArrayOf(), 0))
    }.also {
        Log.i(
            StringDecryptor.decode(byteArrayOf(), 194), StringDecoder.decode(
                byteArrayOf(), 254) + it)
    }


    @JvmStatic
    fun getBrand(): String {
        return android.os.Build.BRAND
    }


    @JvmStatic
    fun getModel(): String {
        return android.os.Build.MODEL
    }

    /**
     * Sorts the parameters by key, adds an upper-case MD5 signature built from the non-empty ones
     * and returns the non-empty parameters as Base64Url-encoded JSON, or an empty string.
     */
    @JvmStatic
    fun signParams(params: kotlin.collections.MutableList<kotlin.Pair<kotlin.String, kotlin.String>>): kotlin.String {
        // Sorts the caller's list in place with null pairs last, so the caller also sees the new
        // order and the signature pair added at 92.
        params.sortWith(Comparator { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> a.first.compareTo(b.first)
            }
        })
        // Example: [(b,2),(a,1),(c,"")] sorts to a,b,c; c is dropped for its empty value, leaving
        // a=1 and b=2 joined by a decoded separator, then a decoded suffix and the app id are
        // appended before hashing.
        val paramsString = params.filter { !it.second.isNullOrEmpty() }.filter {
            it.first != StringDecoder.decode(byteArrayOf(), 174)
        }.joinToString(StringDecoder.decode(byteArrayOf(), 95)) {
            "${it.first}=${it.second}"
        }.toStringBuilder().append(StringDecryptor.decode(byteArrayOf(), 168))
            .append(AppProxy.appInfo.appId).toString().also {
                if (LogConfig.isLoggable(1)) Logger2.create(
                    StringDecoder.decode(byteArrayOf(), 192) + this::class.java.simpleName).run {
                    log(StringDecryptor.decode(byteArrayOf(), 218) + it)
                }
            }.encodeUtf8().md5().hex().uppercase(Locale.getDefault())
        params.add(Pair(StringDecryptor.decode(byteArrayOf(), 174), paramsString))
        // toMap keeps the last value for a repeated key; if Gson fails, json is null and an empty
        // string is returned.
        val map = params.filterNot { it.second.isNullOrEmpty() }.toMap()
        val json = try {
            Gson().toJson(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (LogConfig.isLoggable(1)) Logger2.create(
            StringDecryptor.decode(byteArrayOf(), 93) + this::class.java.simpleName).run {
            log(StringDecryptor.decode(byteArrayOf(), 122) + json)
        }
        return json?.encodeUtf8()?.base64Url() ?: ""

    }

    @JvmStatic
    fun Any.toPairs() = mutableListOf<Pair<String, String>>().apply {
        val json = try {
            Gson().toJson(this@toPairs)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        json?.apply {
            // The receiver must serialize to a JSON object; each top-level value becomes its
            // toString, so nested objects stay JSON text.
            JSONObject(this).run {
                keys().forEach { key ->
                    add(Pair(key, get(key).toString()))
                }
            }
        }
    }


}
