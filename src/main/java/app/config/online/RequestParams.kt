/*
 * Assembles and signs the query for config requests. collectDeviceInfo returns a mutable list of
 * key/value pairs from AppProxy, the current time and a secure system setting. sign sorts that
 * list by key, joins the non-empty pairs except one excluded key, appends a secret suffix and the
 * channel code, and takes an MD5 hex digest. It then adds the digest as another pair and returns
 * the unfiltered join as URL-safe Base64. Both intermediate strings are written to the configStore
 * logger.
 */
package app.config.online

import android.provider.Settings
import app.common.text.codec.cipher.StringDecryptor
import app.analytics.throttle.AppProxy
import app.core.di.AppComponentHolder as ComponentHolder
import lib.base.core.common.util.log.Logger as Recorder
import kotlin.experimental.xor
import okio.ByteString.Companion.encodeUtf8
import strings.codec.StringDecoder

/**
 * The list is mutable because callers append further pairs before signing; the timestamp is
 * milliseconds as a decimal string.
 */
internal fun collectDeviceInfo(): MutableList<Pair<String, String>> {
    val pt = AppProxy
    return mutableListOf(
        StringDecryptor.decrypt(byteArrayOf(), 192) to pt.appId,
        StringDecoder.decode(byteArrayOf(), 145) to pt.appVersion,
        StringDecoder.decode(byteArrayOf(), 191) to StringDecoder.decode(byteArrayOf(), 231),
        StringDecryptor.decrypt(byteArrayOf(), 16) to System.currentTimeMillis().toString(),
        StringDecryptor.decrypt(byteArrayOf(), 209) to pt.channel,
        StringDecryptor.decrypt(byteArrayOf(), 193) to pt.sessionId,
        StringDecryptor.decrypt(byteArrayOf(), 225) to AppProxy.appInfo.userId,
        StringDecryptor.decrypt(byteArrayOf(), 48) to pt.appName,
        StringDecryptor.decrypt(byteArrayOf(), 232) to Settings.Secure.getString(
            ComponentHolder.baseAppComponent.context().contentResolver,
            StringDecryptor.decrypt(byteArrayOf(), 97)
        )
    )
}

internal fun sign(params: MutableList<Pair<String, String>>): String {
    //参数首字母按照升序排序，并转化为字符串
    params.sortWith(Comparator { a, b ->
        when {
            // Null pairs sort last and pairs compare by key only; sortWith is stable, so equal
            // keys keep their insertion order.
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    })
    // The digest covers only the filtered join, so empty values and the excluded key do not change
    // it, though the final output still carries them.
    val param = joinParams(params, true)

    val sb = StringBuilder(param)
    //拼接秘钥字符串
    sb.append(StringDecryptor.decrypt(byteArrayOf(), 170))
    sb.append(AppProxy.appInfo.channelCode)
    val sign = sb.toString()
    configStore().record(StringDecryptor.decrypt(byteArrayOf(), 8) + param)
    //获取签名
    val md5 = sign.encodeUtf8().md5().hex()
    //拼接签名
    params.add(StringDecoder.decode(byteArrayOf(), 127) to md5)
    //获取base64加密后的字符串
    val final = joinParams(params, false)
    configStore().record(StringDecryptor.decrypt(byteArrayOf(), 139) + final)
    // Base64Url writes - and _ instead of + and /, so the token can sit in a URL.
    return final.encodeUtf8().base64Url()
}

internal fun joinParams(params: MutableList<Pair<String, String>>, isFilter: Boolean): String {
    val filtedList = if (isFilter) {
        // An empty value drops its pair here, e.g. a key with value "" is left out.
        params.filter { !it.second.isNullOrEmpty() }.filter {
            // the excluded key's bytes are chained by XOR; undo the chain from the last byte backwards
            val c = byteArrayOf()
            var x = 6
            while (x >= 1) {
                c[x] = (c[x] xor c[x - 1])
                x--
            }
            c[0] = (c[0] xor 64.toByte())
            it.first != String(c, Charsets.UTF_8)
        }
    } else {
        params
    }
    return filtedList.joinToString(separator = StringDecoder.decode(byteArrayOf(), 1)) {
        "${it.first}=${it.second}"
    }
}

internal fun configStore(): Recorder.DebugLogger =
    Recorder.forTag(StringDecryptor.decrypt(byteArrayOf(), 80))
