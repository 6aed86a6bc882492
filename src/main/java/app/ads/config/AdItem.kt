/*
 * Models one ad entry: dpId, url and taskId are mapped by JSON name and default to empty, while
 * model defaults to a decoded string. AdResponse holds a list of these.
 */
package app.ads.config

import util.json.JsonName
import util.strings.StringDecoder

class AdItem {

    @JsonName("dpId")
    val dpId: String = ""

    @JsonName("url")
    val url: String = ""

    @JsonName("taskid")
    val taskId: String = ""

    @JsonName("model")
    val model: String = StringDecoder.decode(byteArrayOf(105), 89)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(12), 60)
            StringDecoder.decode(byteArrayOf(-27), 212)
            StringDecoder.decode(byteArrayOf(34), 16)
        }
    }
}
