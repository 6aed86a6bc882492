/*
 * Loads a flat key/value configuration from an XML stream into a list and a lookup map, parsing
 * lazily on the first read of entries. Subclasses supply the stream and the expected root tag, and
 * AssetConfigLoader reads both from its constructor. loadEntries wraps the stream in a reader and
 * advances to the first start tag. It then hands the parser to parseEntries and stores the results
 * under the loader's lock. getValue reads only entryMap, so it returns empty strings until entries
 * has been read or loadEntries has been called.
 */
package app.core.loader

import android.content.Context
import app.core.di.AppComponentHolder as BaseAppComponentHolder
import app.log.strings.TextDecoder
import app.log.text.LogMessages
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import util.strings.StringDecoder

abstract class XmlConfigLoader {

    @Throws(IOException::class)
    abstract fun openStream(): InputStream
    abstract fun getRootTag(): String

    /**
     * Looks the context up from the shared app component on every call; AssetConfigLoader uses it
     * to open asset files.
     */
    fun getContext(): Context = BaseAppComponentHolder.baseAppComponent.getContext()



    var entries: List<XmlEntry> = ArrayList<XmlEntry>()
    get() {
        // An empty list triggers a parse, so a file that yields no entries is parsed again on
        // every read. If loading throws, the error is logged together with the root tag, and the
        // empty list is returned.
        if(field.isEmpty()){
            try {
                loadEntries()
            }catch (ex: Exception){
                val builder = StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 44)).append(getRootTag())
                BaseAppComponentHolder.logger.log(ex, LogMessages.build(byteArrayOf(), 242, builder))
            }
        }
        return field
    }
    /**
     * Filled only by loadEntries and keyed by tag name. When a tag name repeats, the map keeps the
     * last entry, while entries keeps both.
     */
    var entryMap = HashMap<String, XmlEntry>(16)
    @Throws(IOException::class, XmlPullParserException::class)
    fun loadEntries() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(TextDecoder.decode(byteArrayOf(), 221), false)


        // use closes the reader and the stream even when parsing throws. The exception still
        // reaches the caller; the entries getter catches it.
        openStream().use { input ->
            InputStreamReader(input, StringDecoder.decode(byteArrayOf(), 111)).use { reader ->
                parser.setInput(reader)
                // advance to the root element
                while (parser.next() != XmlPullParser.START_TAG) {
                }

                val loadedEntries :List<XmlEntry>  = parseEntries(parser)

                // The list assignment and the map rebuild happen together under the loader's
                // monitor, so concurrent loadEntries calls cannot interleave their map updates.
                synchronized(this@XmlConfigLoader) {
                    entries = loadedEntries

                    // Clearing first drops keys from an earlier load that the new input no longer
                    // contains.
                    entryMap.clear()
                    for (entry in loadedEntries) {
                        entryMap.put(entry.key, entry)
                    }
                }
            }
        }
    }




    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<XmlEntry> {
        // Throws unless the parser sits on the root start tag; loadEntries ensures this by
        // advancing to the first start tag.
        parser.require(XmlPullParser.START_TAG, null, getRootTag())

        val list = ArrayList<XmlEntry>()
        var current: XmlEntry? = null

        // Trace for <cfg><a>1</a><b><x/>2</b></cfg> with root cfg: entry a gets value 1. Then b
        // opens, x is skipped as a nested subtree, and text 2 sets b. Finally b=2 is added and the
        // closing cfg ends the loop. Other end tags are handled below as the end of an entry.
        while (parser.next() != XmlPullParser.END_TAG || parser.getName() != getRootTag()) {
            when (parser.getEventType()) {
                XmlPullParser.START_TAG -> {
                    if (current != null) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // skip the whole subtree of a tag nested inside an entry
                        var depth = 1
                        // Depth starts at 1 for the nested start tag, rises on each inner start
                        // tag and falls on each end tag. The loop therefore stops just after the
                        // matching end tag, and no text inside the subtree reaches current.value.
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    } else {
                        // A child of the root starts a new entry with an empty value; the
                        // following text event fills it in.
                        current = XmlEntry(key = parser.getName(), value = "")
                    }
                }

                XmlPullParser.END_TAG -> {
                    if (current != null) {
                        // An end tag with no open entry, such as the one closing a skipped
                        // subtree, adds nothing.
                        list.add(current)
                    }
                    current = null
                }

                XmlPullParser.TEXT -> {
                    if (current != null) {
                        val text: String? = parser.getText()
                        // Each text event overwrites the value rather than appending to it, so the
                        // entry keeps the last text chunk seen before its end tag. A null text
                        // becomes an empty string.
                        current.value = text ?: ""
                    }
                }
            }
        }
        return list
    }

    /**
     * Does not trigger loading, and returns an empty string for an unknown key, so a missing key
     * and an empty value look the same.
     */
    fun getValue(key: String): String {
        return entryMap.get(key)?.value ?: ""
    }

    companion object

    /**
     * A mutable pair whose equality and hash both depend on key and value, so changing either
     * field changes how the entry is found in hashed collections.
     */
    class XmlEntry(var key: String, var value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is XmlEntry) return false
            return key == other.key && value == other.value
        }

        override fun hashCode(): Int = 31 * key.hashCode() + value.hashCode()

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 233))
                .append(key)
                .append(TextDecoder.decode(byteArrayOf(), 206)).append(value)
            return LogMessages.build(byteArrayOf(), 243, builder)
        }
    }


    /**
     * Opens fileName from the app's assets, and uses label as the root tag that parseEntries
     * requires.
     */
    class AssetConfigLoader(val fileName: String, val label: String) : XmlConfigLoader() {

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            return getContext().assets.open(fileName)
        }

        override fun getRootTag(): String {
            return label
        }
    }
}
