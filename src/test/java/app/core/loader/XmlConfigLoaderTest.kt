/*
 * Checks that XmlConfigLoader's entry parser keeps one entry per child of the root. An element
 * nested inside an entry must not take over that entry's key or add an entry of its own.
 */
package app.core.loader

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class XmlConfigLoaderTest {

    @Test
    fun entryWithANestedElementKeepsItsOwnKey() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader("<config><a>1<note>x</note></a><c>2</c></config>"))
        // Advances to <config>'s start tag, where parseEntries expects to begin.
        while (parser.next() != XmlPullParser.START_TAG) {
        }

        val entries = XmlConfigLoader.AssetConfigLoader("unused.xml", "config").parseEntries(parser)

        // note inside a is skipped, so a keeps its key and text "1".
        assertEquals(listOf("a", "c"), entries.map { it.key })
        assertEquals(listOf("1", "2"), entries.map { it.value })
    }
}
