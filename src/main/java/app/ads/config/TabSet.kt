/*
 * Holds up to four tab entries, each tagged with a Field2 key and possibly null, and each
 * describing a type plus SDK identifiers for that tab. TabEntry equality and hashing use type and
 * the three SDK fields but not promoteId, so entries that differ only in promoteId count as equal.
 */
package app.ads.config

import app.codec.PageBinding
import app.serial.Field2
import app.text.StringDecoder

class TabSet {
    @Field2("tab1") var firstTab: TabEntry? = null
        private set
    @Field2("tab4") var fourthTab: TabEntry? = null
        private set
    @Field2("tab2") var secondTab: TabEntry? = null
        private set
    @Field2("tab3") var thirdTab: TabEntry? = null
        private set

    companion object {
        /** 类加载时解码字符串，结果不保留 */
        init {
            // Runs once when the companion is initialized; every result is discarded, so nothing
            // here sets any field.
            StringDecoder.decode(byteArrayOf(), 241)
            PageBinding.decode(byteArrayOf(), 69)
            PageBinding.decode(byteArrayOf(), 83)
            StringDecoder.decode(byteArrayOf(), 179)
            PageBinding.decode(byteArrayOf(), 42)
            PageBinding.decode(byteArrayOf(), 67)
        }
    }

    /**
     * 标签实体，描述每个标签的类型、SDK 参数等信息
     */
    class TabEntry {
        /** JSON 结构键、type */
        @Field2("type") var type: String = ""
            private set
        /** JSON 结构键、sdkType */
        @Field2("sdkType") var sdkType: String = ""
            private set
        /** JSON 结构键、sdkAppid */
        @Field2("sdkAppid") var sdkAppId: String = ""
            private set
        /** JSON 结构键、sdkCode */
        @Field2("sdkCode") var sdkCode: String = ""
            private set
        /** JSON 结构键、promoteld */
        @Field2("promoteld") var promoteId: String = ""
            private set

        override fun equals(other: Any?): Boolean {
            // A non-TabEntry argument falls through to Any.equals, which checks reference
            // identity, so it never matches.
            return if (other is TabEntry) {
                this.type == other.type &&
                    this.sdkType == other.sdkType &&
                    this.sdkAppId == other.sdkAppId &&
                    this.sdkCode == other.sdkCode
            } else super.equals(other)
        }

        override fun hashCode(): Int {
            // Mixes the same four fields as equals with the multiplier 31, which keeps equal
            // entries hashing alike; promoteId is left out on both sides.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Unlike equals and hashCode, this text does include promoteId.
         */
        override fun toString(): String = StringDecoder.decode(byteArrayOf(), 7) + this.type +
            PageBinding.decode(byteArrayOf(), 191) + this.sdkType +
            PageBinding.decode(byteArrayOf(), 98) + this.sdkAppId +
            PageBinding.decode(byteArrayOf(), 197) + this.sdkCode +
            PageBinding.decode(byteArrayOf(), 237) + this.promoteId +
            StringDecoder.decode(byteArrayOf(), 58)
    }
}
