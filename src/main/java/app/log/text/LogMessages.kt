/*
 * Collects stateless helpers that build log and message text, fill maps and lists, and pass
 * finished strings to Android Log, DPLogger, com.kwad.sdk.core.b.a_2.a, EventDispatcher or a
 * toast. Many helpers take a caller-owned StringBuilder and append to it in argument order. Some
 * return the builder's whole text, so earlier contents appear in the result; others return nothing
 * and leave the builder for further appends. Several helpers first append text that StringDecoder
 * or ByteStrings decodes from a byte array and offset. The short-named functions near the end
 * forward to the earlier ones, so changing an earlier helper changes every alias that calls it.
 */
package app.log.text

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView
import app.content.sdk.core.net.api.ErrorMessages
import dpsdk.core.internal.content.news.util.DPLogger
import app.ads.model.DrawVideoItem
import app.feed.model.StringPair
import app.ads.sdk.core.content.power.PowerCfgState
import app.analytics.throttle.EventDispatcher
import app.log.common.bytes.decrypt.StringDecoder
import app.lottie.strings.XorStrings
import app.ui.common.ToastUtils
import base.codec.ByteStrings
import base.media.player.PlayerController
import base.media.player.SearchSuggestAdapter
import com.kwad.sdk.a_2
import com.kwad.sdk.core.report.ReportAction
import com.kwad.sdk.core.report.c
import com.kwad.sdk.core.response.model.AdTemplate
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.umeng.commonsdk.debug.UMLogUtils
import com.vimedia.ad.common.ADParam
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Hashtable
import java.util.Locale
import kotlin.jvm.internal.Ref
import lib.base.core.common.util.log.Logger
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import androidx.recyclerview.widget.RecyclerViewAccess

object LogMessages {

/**
 * key is stored before key2, so if the two keys are equal the map ends with one entry holding
 * value2.
 */
fun newPairMap(key: String, value: String, key2: String, value2: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    map.put(key2, value2)
    return map
}

/**
 * Each call returns a new holder whose element starts at 0, so counters captured by different
 * lambdas are never shared.
 */
fun newIntRef(o: Any): Ref.IntRef {
    return Ref.IntRef()
}

/**
 * The two parts are joined with no separator, so "a" and "b" are logged at info level as "ab".
 */
@JvmStatic
fun logInfoConcat(first: String, second: String, tag: String) {
    Log.i(tag, first + second)
}

@JvmStatic
fun appendDecodedThenObject(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any): String {
    builder.append(StringDecoder.decode(bytes, offset))
    builder.append(value)
    return builder.toString()
}

fun concatThree(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * The exception is rendered through its toString (class name and message), so no stack trace
 * appears in the result.
 */
fun concatIOException(prefix: String, e: IOException): String {
    return prefix + e
}

/**
 * Returns nothing because the caller keeps appending. For 3, "a", "b", "c" the builder gains
 * "3abc".
 */
fun appendIntAndThreeStrings(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

@JvmStatic
fun checkBooleanBytes(bytes: ByteArray, offset: Int, flag: Boolean?): Boolean {
    return flag!!
}

@JvmStatic
fun newBuilderPairAppend(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * The logged text is the whole builder, and number stays in the builder after the call.
 */
fun logIntBuilder(builder: StringBuilder, number: Int, tag: String) {
    builder.append(number)
    Log.i(tag, builder.toString())
}

@JvmStatic
fun putAndReturnLong(map: HashMap<String, Any>, key: String, value: String, item: DrawVideoItem, key2: String): Long? {
    map.put(key, value)
    map.put(key2, item.outputCount())
    return item.outputValue()
}

/**
 * Appends whatever UMLogUtils.makeUrl builds from url, and returns the builder's full text.
 */
fun appendUrlText(url: String, builder: StringBuilder): String {
    builder.append(UMLogUtils.makeUrl(url))
    return builder.toString()
}

fun concatInt(prefix: String, number: Int): String {
    return prefix + number
}

/**
 * Appends the ADParam id before logging at debug level, so the id ends the logged line.
 */
fun logDebugParamId(param: ADParam, builder: StringBuilder, tag: String) {
    builder.append(param.id)
    Log.d(tag, builder.toString())
}

fun appendIntAndString(builder: StringBuilder, number: Int, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

/**
 * Only the first count entries of args are formatted. If count exceeds args.size, Arrays.copyOf
 * pads with nulls, which print as "null". A negative count throws NegativeArraySizeException. For
 * args [1, 2, 3], count 2 and "%d-%d", the result is "1-2".
 */
fun formatLocale(args: Array<Any?>, count: Int, locale: Locale, format: String, message: String): String {
    val formatted = String.format(locale, format, *Arrays.copyOf(args, count))
    return formatted
}

/**
 * size only presizes the builder and does not limit the text. For "n=" and 5, "n=5" is logged at
 * warn level whatever size is.
 */
fun logWarnSized(size: Int, text: String, number: Int, tag: String) {
    Log.w(tag, StringBuilder(size).append(text).append(number).toString())
}

@JvmStatic
fun logThrowableWithText(text: String, builder: StringBuilder, tag: String, e: Throwable?) {
    builder.append(text)
    DPLogger.error(tag, builder.toString(), e)
}

fun concatType(prefix: String, type: Type): String {
    return prefix + type
}

/**
 * The throwable is folded into the message through toString, not passed as Log.e's throwable
 * argument, so Android logs no stack trace.
 */
fun logErrorThrowable(prefix: String, e: Throwable, tag: String) {
    Log.e(tag, prefix + e)
}

/**
 * Returns the constant's declaration position, starting at 0. Reordering the AdStatus constants
 * changes the values returned here and by statusIndex.
 */
fun statusOrdinalAfterDecode(bytes: ByteArray, offset: Int, status: AdStatus): Int {
    return status.ordinal
}

fun newBuilderStringLongString(text: String, number: Long, suffix: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(suffix)
}

/**
 * A relative path resolves against the process working directory.
 */
fun fileExists(path: String): Boolean {
    return File(path).exists()
}

fun appendIntAndTwoStrings(builder: StringBuilder, number: Int, first: String, second: String) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
}

/**
 * Appends the decoded prefix and then the number, and leaves the builder for the caller to read.
 */
fun appendDecodedThenInt(bytes: ByteArray, offset: Int, builder: StringBuilder, number: Int) {
    builder.append(StringDecoder.decode(bytes, offset))
    builder.append(number)
}

/**
 * Whatever a_2.a() returns goes ahead of text, and the returned string covers the builder's full
 * contents.
 */
fun appendAdPrefix(builder: StringBuilder, text: String): String {
    builder.append(a_2.a())
    builder.append(text)
    return builder.toString()
}

/**
 * Computes (a - b) * c + d. For example, a=5, b=1, c=0.5, d=2 gives (4 * 0.5) + 2 = 4.
 */
fun interpolate(a: Float, b: Float, c: Float, d: Float): Float {
    return ((a - b) * c) + d
}

fun appendMixedIntsAndStrings(builder: StringBuilder, first: Int, second: String, third: Int, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

@JvmStatic
fun appendThreeReturn(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * value is stored by reference, so later changes to it show through map. A new empty map with the
 * given initial capacity is returned for the caller's next entries. A negative capacity throws
 * IllegalArgumentException.
 */
fun putAndNewMapSized(map: HashMap<String, Any>, key: String, value: HashMap<String, Any>, capacity: Int): HashMap<String, Any> {
    map.put(key, value)
    return HashMap<String, Any>(capacity)
}

/**
 * Stores list under key, then returns a new list holding first and second in that order.
 */
fun putAndNewList(map: HashMap<String, Any>, key: String, list: ArrayList<Any>, first: String, second: String): ArrayList<String> {
    map.put(key, list)
    val result = ArrayList<String>()
    result.add(first)
    result.add(second)
    return result
}

fun concatUri(prefix: String, uri: Uri): String {
    return prefix + uri
}

/**
 * Appends the number of elements in the ASN.1 sequence.
 */
fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    builder.append(sequence.size())
    return builder.toString()
}

/**
 * "a", '=', "b" gives "a=b". The char is added as one character, not as its code.
 */
fun concatChar(prefix: String, separator: Char, suffix: String): String {
    return prefix + separator + suffix
}

/**
 * Same shape as appendDecodedAndString except that the prefix comes from ByteStrings.decode
 * instead of StringDecoder.
 */
fun appendDecodedThenString(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String): String {
    builder.append(ByteStrings.decode(bytes, offset))
    builder.append(text)
    return builder.toString()
}

/**
 * The flag is appended as "true" or "false" before the text is sent to DPLogger.error with e.
 */
fun logBooleanThrowable(builder: StringBuilder, flag: Boolean, tag: String, e: Throwable) {
    builder.append(flag)
    DPLogger.error(tag, builder.toString(), e)
}

fun appendDecodedAndString(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String) {
    builder.append(StringDecoder.decode(bytes, offset))
    builder.append(text)
}

@JvmStatic
fun putAndAddMap(map: HashMap<String, Any>, key: String, list: List<Any>, list1: ArrayList<Map<String, Any>>, map1: HashMap<String, Any>): HashMap<String, Any> {
    map.put(key, list)
    list1.add(map1)
    return HashMap<String, Any>()
}

fun appendDecodedOnly(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    builder.append(StringDecoder.decode(bytes, offset))
    return builder.toString()
}

/**
 * A string that is not a valid object identifier makes the DERObjectIdentifier constructor throw
 * IllegalArgumentException, and table is then left unchanged.
 */
fun putOidByKey(oid: String, table: Hashtable<String, Any>, key: String) {
    table.put(key, DERObjectIdentifier(oid))
}

@JvmStatic
fun newBuilderWith(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * The text from ErrorMessages.flag() goes first, then text, and the full builder text is returned.
 */
fun appendFlagAndString(builder: StringBuilder, text: String): String {
    builder.append(ErrorMessages.flag())
    builder.append(text)
    return builder.toString()
}

fun appendLongAndTwoStrings(builder: StringBuilder, number: Long, first: String, second: String) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
}

fun newSingleEntryMap(key: String, value: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    return map
}

/**
 * Starts the builder from first's characters, so its text matches newBuilderPairAppend(first,
 * second).
 */
fun newBuilderPair(first: String, second: String): StringBuilder {
    return StringBuilder(first).append(second)
}

fun concatTwo(first: String, second: String): String {
    return first + second
}

/**
 * Uses the runtime class's fully qualified name, for example java.lang.String, not the declared
 * type.
 */
fun appendObjectClassName(value: Any, builder: StringBuilder, text: String): String {
    builder.append(value.javaClass.name)
    builder.append(text)
    return builder.toString()
}

@JvmStatic
fun logMapThenSum(map: Map<*, *>, builder: StringBuilder, tag: String, e: Throwable?, first: Int, second: Int): Int {
    builder.append(map.toString())
    DPLogger.error(tag, builder.toString(), e)
    return first + second
}

fun decodeWithCharset(keyBytes: ByteArray, offset: Int, data: ByteArray, charset: Charset): String {
    // The decoded key text is discarded; only data is turned into the result.
    XorStrings.xorDecode(keyBytes, offset)
    // Bytes that are malformed for charset become replacement characters and do not throw.
    return String(data, charset)
}

/**
 * Sends a one-entry map from first to second under tag to EventDispatcher rather than to Android
 * Log.
 */
fun logSignedPair(first: String, second: String, tag: String) {
    EventDispatcher.dispatchEvent(tag, mapOf(Pair(first, second)))
}

@JvmStatic
fun newBuilderStrIntStr(text: String, number: Int, suffix: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(suffix)
}

/**
 * The fragment appears through its toString.
 */
fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return prefix + fragment + suffix
}

fun logMapThrowable(map: HashMap<*, *>, builder: StringBuilder, tag: String, e: Throwable) {
    builder.append(map.toString())
    DPLogger.error(tag, builder.toString(), e)
}

/**
 * Provider is a Properties table, so each put registers or replaces one entry. The returned
 * builder is new and empty and holds none of the values.
 */
fun putTwiceNewBuilder(provider: BouncyCastleProvider, key1: String, value1: String, key2: String, value2: String): StringBuilder {
    provider.put(key1, value1)
    provider.put(key2, value2)
    return StringBuilder()
}

fun appendStrCharStr(builder: StringBuilder, first: String, separator: Char, second: String) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
}

fun appendStrTwoChars(builder: StringBuilder, text: String, first: Char, second: Char): String {
    builder.append(text)
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Joins first and second and passes the text with tag to com.kwad.sdk.core.b.a_2.a, unlike
 * logInfoConcat, which writes to Android Log.
 */
fun logKwadInfo(first: String, second: String, tag: String) {
    com.kwad.sdk.core.b.a_2.a(tag, first + second)
}

fun newBuilderFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

/**
 * Int arithmetic wraps on overflow. "a" hashes to 97, so seed 0 and multiplier 31 give 3007.
 */
fun hashMix(text: String, seed: Int, multiplier: Int): Int {
    return (text.hashCode() + seed) * multiplier
}

/**
 * The identifier's toString gives its dotted form, such as "1.2.3", followed by suffix.
 */
fun concatOid(identifier: DERObjectIdentifier, suffix: String): String {
    return identifier.toString() + suffix
}

fun appendDecodedOnlyReturn(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    builder.append(ByteStrings.decode(bytes, offset))
    return builder.toString()
}

/**
 * capacity only presizes the builder, and the four strings follow in order.
 */
fun newBuilderCapacityFour(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

fun logErrorException(prefix: String, e: Exception, tag: String) {
    Log.e(tag, prefix + e)
}

fun appendLongAndString(builder: StringBuilder, number: Long, text: String): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

/**
 * Wraps the two strings in one StringPair, so the list grows by one element, not two.
 */
fun addNamePair(first: String, second: String, list: MutableList<Any>) {
    list.add(StringPair(first, second))
}

fun appendStrCharReturn(builder: StringBuilder, text: String, separator: Char): String {
    builder.append(text)
    builder.append(separator)
    return builder.toString()
}

// index is counted back from the end of the list, so it is expected to be negative.
fun listFromEnd(list: List<Any>, index: Int): Any {
    // For a list of 5 items, index -1 gives the item at position 4, the last one. An index of 0,
    // or one below -5, throws IndexOutOfBoundsException.
    return list.get(list.size + index)
}

/**
 * The returned holder's element starts null and must be set before it is read.
 */
fun newObjectRef(o: Any): Ref.ObjectRef<Any> {
    return Ref.ObjectRef<Any>()
}

fun logErrorPair(first: String, second: String, tag: String) {
    Log.e(tag, first + second)
}

fun newBuilderChar(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

/**
 * Turns the status code into text with ErrorMessages.getErrorMessage and logs it through
 * DPLogger.error. logWithErrorMessage does the same through DPLogger.log.
 */
fun logStatusThrowable(status: Int, builder: StringBuilder, tag: String, e: Throwable) {
    builder.append(ErrorMessages.getErrorMessage(status))
    DPLogger.error(tag, builder.toString(), e)
}

fun concatLong(prefix: String, number: Long): String {
    return prefix + number
}

/**
 * Int addition wraps on overflow, so a large total can come back negative.
 */
fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
    return a + b + c + d
}

fun logIntAppend(builder: StringBuilder, number: Int, tag: String) {
    builder.append(number)
    com.kwad.sdk.core.b.a_2.a(tag, builder.toString())
}

/**
 * text is parsed before json is read, so a non-numeric text throws NumberFormatException even when
 * key exists. With text "7" and key missing, the result is 7.
 */
fun optIntParsed(text: String, json: JSONObject, key: String): Int {
    return json.optInt(key, text.toInt())
}

fun logAppendTwo(builder: StringBuilder, text: String, tag: String) {
    builder.append(text)
    com.kwad.sdk.core.b.a_2.a(tag, builder.toString())
}

/**
 * The boolean is joined with no separator, so "ok=" and true give "ok=true".
 */
fun logBooleanConcat(prefix: String, flag: Boolean, tag: String) {
    com.kwad.sdk.core.b.a_2.a(tag, prefix + flag)
}

fun putOutputValue(item: DrawVideoItem, map: HashMap<String, Any>, key: String) {
    map.put(key, item.outputValue())
}

fun appendTwoReturn(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Shows module to the user as a warning toast through ToastUtils.
 */
fun logDecodedAndModule(bytes: ByteArray, offset: Int, tag: String, module: String) {
    ToastUtils.showWarningToast(module)
}

fun concatIntSandwich(prefix: String, number: Int, suffix: String): String {
    return prefix + number + suffix
}

/**
 * The four strings are added in argument order after any existing elements.
 */
fun addFourItems(list: ArrayList<String>, first: String, second: String, third: String, fourth: String) {
    list.add(first)
    list.add(second)
    list.add(third)
    list.add(fourth)
}

fun concatFile(prefix: String, file: File): String {
    return prefix + file
}

/**
 * Appends the label that RecyclerViewAccess.exceptionLabel builds for view.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(RecyclerViewAccess.exceptionLabel(view))
    return builder.toString()
}

/**
 * length counts UTF-16 units, so a character outside the Basic Multilingual Plane counts as 2.
 */
fun lengthPlusInt(text: String, number: Int): Int {
    return text.length + number
}

fun appendThreeVoid(builder: StringBuilder, first: String, second: String, third: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

/**
 * Wraps target, mediaItem and both values in a SearchSuggestAdapter and passes it to
 * target.dispatch, so the dispatched object holds a reference back to target.
 */
fun playMediaItem(target: PlayerController, mediaItem: MediaItem, firstValue: Int, secondValue: Int) {
    target.dispatch(SearchSuggestAdapter(target, mediaItem, firstValue, secondValue))
}

fun appendDecodedThenIntValue(bytes: ByteArray, offset: Int, builder: StringBuilder, number: Int) {
    builder.append(ByteStrings.decode(bytes, offset))
    builder.append(number)
}

/**
 * The class's simple name is appended twice. With String, "[" and "]" the builder gains
 * "String[String]".
 */
fun appendSimpleNames(cls: Class<*>, builder: StringBuilder, first: String, second: String): String {
    builder.append(cls.simpleName)
    builder.append(first)
    builder.append(cls.simpleName)
    builder.append(second)
    return builder.toString()
}

/**
 * "w", 2, "x", 3, "h" gives "w2x3h".
 */
fun concatFive(first: String, number1: Int, second: String, number2: Int, third: String): String {
    return first + number1 + second + number2 + third
}

/**
 * Divides the state's total by divisor and returns the quotient's decimal text.
 */
fun divideAndStringify(state: PowerCfgState, divisor: Long): String {
    return (state.total() / divisor).toString()
}

fun appendExceptionText(e: Exception, builder: StringBuilder): String {
    builder.append(e.toString())
    return builder.toString()
}

/**
 * Returns the finished String rather than the builder, and capacity only presizes it.
 */
fun newBuilderIntStrInt(capacity: Int, text: String, number: Int): String {
    return StringBuilder(capacity).append(text).append(number).toString()
}

fun appendStrLongStr(builder: StringBuilder, first: String, number: Long, second: String) {
    builder.append(first)
    builder.append(number)
    builder.append(second)
}

@JvmStatic
fun logAppendInfo(builder: StringBuilder, text: String?, tag: String) {
    builder.append(text)
    Log.i(tag, builder.toString())
}

/**
 * Appends the fully qualified runtime class name of parameters.
 */
fun appendParameterClass(parameters: CipherParameters, builder: StringBuilder): String {
    builder.append(parameters.javaClass.name)
    return builder.toString()
}

fun logInfoParamId(param: ADParam, builder: StringBuilder, tag: String) {
    builder.append(param.id)
    Log.i(tag, builder.toString())
}

/**
 * The whole builder text becomes the provider key, so any prefix already in the builder is part of
 * it. A builder holding "Alias." with identifier 1.2.3 gives the key "Alias.1.2.3".
 */
fun putOidKeyValue(builder: StringBuilder, identifier: DERObjectIdentifier, provider: BouncyCastleProvider, value: String) {
    builder.append(identifier)
    provider.put(builder.toString(), value)
}

@JvmStatic
fun appendDecodedAndObject(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any): String {
    builder.append(ByteStrings.decode(bytes, offset))
    builder.append(value)
    return builder.toString()
}

/**
 * Joins prefix and number and passes the text to com.kwad.sdk.core.b.a_2.a with tag.
 */
fun kwadLogInt(prefix: String, number: Int, tag: String) {
    com.kwad.sdk.core.b.a_2.a(tag, prefix + number)
}

fun appendDecodedAndStringVoid(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String) {
    builder.append(ByteStrings.decode(bytes, offset))
    builder.append(text)
}

fun concatException(prefix: String, e: Exception): String {
    return prefix + e
}

/**
 * 4 and ',' give "4,".
 */
fun appendIntAndChar(builder: StringBuilder, number: Int, c: Char): String {
    builder.append(number)
    builder.append(c)
    return builder.toString()
}

fun putOutputCount(item: DrawVideoItem, map: HashMap<String, Any>, key: String) {
    map.put(key, item.outputCount())
}

fun newBuilderStrChar(text: String, c: Char): StringBuilder {
    return StringBuilder().append(text).append(c)
}

/**
 * Logs number, text and count in that order, for example 2, "/", 9 gives "2/9".
 */
fun logIntStrInt(builder: StringBuilder, number: Int, text: String, count: Int, tag: String) {
    builder.append(number)
    builder.append(text)
    builder.append(count)
    Log.i(tag, builder.toString())
}

fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third)
}

/**
 * "a", 1, "b", 2, "c" builds "a1b2c".
 */
fun newBuilderMixed(first: String, number: Int, second: String, count: Int, third: String): StringBuilder {
    return StringBuilder().append(first).append(number).append(second).append(count).append(third)
}

fun logDebugConcat(prefix: String, number: Int, tag: String) {
    Log.d(tag, prefix + number)
}

@JvmStatic
fun appendFourVoid(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun appendObjectClassReturn(value: Any, builder: StringBuilder): String {
    builder.append(value.javaClass.name)
    return builder.toString()
}

fun concatObject(prefix: String, value: Any): String {
    return prefix + value
}

/**
 * Builds a ReportAction from time and template and passes it to c.a.
 */
fun reportAction(time: Long, template: AdTemplate) {
    c.a(ReportAction(time, template))
}

/**
 * Only text is lowercased, using the default locale, and part is compared as given. So "Hello"
 * contains "hell" but not "Hell".
 */
fun containsIgnoreCase(text: String, part: String): Boolean {
    return text.lowercase(Locale.getDefault()).contains(part)
}

fun concatFileThree(prefix: String, file: File, suffix: String): String {
    return prefix + file + suffix
}

/**
 * flags are ORed into the intent's existing flags. With a non-Activity context, Android requires
 * FLAG_ACTIVITY_NEW_TASK among them, or startActivity throws.
 */
fun startActivityWithFlags(context: Context, cls: Class<*>, flags: Int) {
    val intent = Intent(context, cls)
    intent.addFlags(flags)
    context.startActivity(intent)
}

/**
 * The parser's position description goes first, then text.
 */
fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, text: String): String {
    builder.append(parser.positionDescription)
    builder.append(text)
    return builder.toString()
}

fun appendIntTwoStringsReturn(builder: StringBuilder, number: Int, first: String, second: String): String {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * "w", 2, "x", 3 gives "w2x3".
 */
fun concatFour(first: String, number1: Int, second: String, number2: Int): String {
    return first + number1 + second + number2
}

/**
 * Returns the StringDecoder text for bytes at offset, as decodeMessage does.
 */
fun decode(bytes: ByteArray, offset: Int): String {
    return StringDecoder.decode(bytes, offset)
}

fun decodeMessage(bytes: ByteArray, offset: Int): String {
    return StringDecoder.decode(bytes, offset)
}

fun decodeInPlace(bytes: ByteArray, offset: Int) {
}

fun eventName(): String {
    return String(byteArrayOf())
}

fun loadString(): String {
    return String(byteArrayOf())
}

/**
 * Forwards to appendDecodedOnly. appendDecodedAndBuild, build, decodeAndBuild, decodeAndFinish and
 * textOf do the same.
 */
fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    return appendDecodedOnly(bytes, offset, builder)
}

/**
 * This overload takes a number and returns nothing, because it forwards to appendDecodedThenInt.
 */
fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, number: Int) {
    appendDecodedThenInt(bytes, offset, builder, number)
}

fun appendDecodedAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    return appendDecodedOnly(bytes, offset, builder)
}

fun build(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    return appendDecodedOnly(bytes, offset, builder)
}

fun decodeAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    return appendDecodedOnly(bytes, offset, builder)
}

fun decodeAndFinish(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    return appendDecodedOnly(bytes, offset, builder)
}

fun textOf(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
    return appendDecodedOnly(bytes, offset, builder)
}

/**
 * Forwards to appendDecodedAndString, which uses StringDecoder and returns nothing.
 */
fun appendDecodedWith(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String) {
    appendDecodedAndString(bytes, offset, builder, text)
}

fun appendDecodedWithString(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String) {
    appendDecodedAndString(bytes, offset, builder, text)
}

/**
 * Unlike appendDecodedWith, this goes through ByteStrings and returns the builder's full text.
 */
fun concatDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, text: String): String {
    return appendDecodedThenString(bytes, offset, builder, text)
}

@JvmStatic
fun append(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any): String {
    return appendDecodedThenObject(bytes, offset, builder, value)
}

@JvmStatic
fun join(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any): String {
    return appendDecodedThenObject(bytes, offset, builder, value)
}

@JvmStatic
fun appendThenObject(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any): String {
    return appendDecodedThenObject(bytes, offset, builder, value)
}

@JvmStatic
fun decodeAppendObject(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any): String {
    return appendDecodedThenObject(bytes, offset, builder, value)
}

fun builderOf(text: String): StringBuilder {
    // Same as newBuilder, and both forward to newBuilderWith.
    return newBuilderWith(text)
}

@JvmStatic
fun newBuilder(text: String): StringBuilder {
    return newBuilderWith(text)
}

@JvmStatic
fun appendAndLog(builder: StringBuilder, text: String, tag: String) {
    logAppendInfo(builder, text, tag)
}

@JvmStatic
fun appendAndLog(map: Map<*, *>, builder: StringBuilder, tag: String, e: Throwable?) {
    builder.append(map.toString())
    DPLogger.log(tag, builder.toString(), e)
}

@JvmStatic
fun appendParts(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
    appendIntAndThreeStrings(builder, number, first, second, third)
}

@JvmStatic
fun appendToString(builder: StringBuilder, number: Int, first: String, second: String): String {
    return appendIntTwoStringsReturn(builder, number, first, second)
}

@JvmStatic
fun logWithErrorMessage(status: Int, builder: StringBuilder, tag: String, e: Throwable?) {
    builder.append(ErrorMessages.getErrorMessage(status))
    DPLogger.log(tag, builder.toString(), e)
}

/**
 * Forwards to statusOrdinalAfterDecode, so the result is the constant's 0-based position.
 */
fun statusIndex(bytes: ByteArray, offset: Int, status: AdStatus): Int {
    return statusOrdinalAfterDecode(bytes, offset, status)
}

/**
 * Forwards to logSignedPair, so the pair reaches EventDispatcher rather than Android Log.
 */
fun addPair(first: String, second: String, tag: String) {
    logSignedPair(first, second, tag)
}

/**
 * Returns whatever Logger.tag builds for tag.
 */
fun tag(tag: String): Logger.DebugLogger {
    return Logger.tag(tag)
}
}
