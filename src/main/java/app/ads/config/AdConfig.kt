/*
 * Carries ad SDK settings mapped from JSON keys, plus four private news-feed settings that are
 * kept as strings and parsed only when read. Each news getter parses with toIntOrNull and falls
 * back when parsing fails: the interval falls back to 3, and the font size and first position fall
 * back to 1. So "abc" yields those defaults, while "5" yields 5. News ads count as enabled only
 * when useNewsAd parses to exactly 1, so "01" enables them but "1.0" or "true" do not. The two
 * boolean SDK checks compare sdkType against decoded constants.
 */
package app.ads.config

import util.codec.ByteStringDecoder
import util.json.JsonName
import util.strings.StringDecoder

/**
 * 广告配置类
 */
class AdConfig {
    // 广告SDK类型
    @JsonName("sdkType")
    var sdkType: String = ""
        /**
         * Because the setter is private, setSdkType is the only way outside code can change
         * sdkType, and sdkType is the only var in the class.
         */
        private set
    
    @JsonName("appid")
    val appId: String = ""
    
    @JsonName("code")
    val code: String = ""
    
    @JsonName("appkey")
    val appKey: String = ""
    
    @JsonName("company_id")
    val companyId: String = ""

    @JsonName("list_msg")
    val listMsg: String = ""

    /**
     * The s1 and t1 fields are bound with SerialKey rather than JsonName, unlike the other fields.
     */
    @SerialKey("s1")
    val firstCode: String = ""

    @SerialKey("t1")
    val secondCode: String = ""

    @JsonName("video_back")
    val videoBack: String = ""

    @JsonName("video_base")
    val videoBase: String = ""
    
    @JsonName("related_msg")
    val relatedMsg: String = ""
    
    // 是否使用信息流广告：1=启用，其他=禁用
    @JsonName("useNewsAd")
    private val useNewsAd: String = StringDecoder.decode(byteArrayOf(), 184)
    
    // 信息流广告的起始插入位置
    @JsonName("newsFirstAd")
    private val newsFirstAd: String = ByteStringDecoder.decode(byteArrayOf(), 6)
    
    // 信息流广告插入的间隔数
    @JsonName("newsAdInterval")
    private val newsAdInterval: String = ByteStringDecoder.decode(byteArrayOf(), 174)
    
    // 新闻信息流广告字体大小
    @JsonName("newsFont")
    private val newsFont: String = StringDecoder.decode(byteArrayOf(), 194)

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 45)
            StringDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 176)
        }
    }
    
    /**
     * 设置SDK类型
     */
    fun setSdkType(type: String) {
        sdkType = type
    }
    
    /**
     * 判断SDK类型是否为指定值
     */
    val isSdkTypeEnabled: Boolean
        get() = sdkType == StringDecoder.decode(byteArrayOf(), 0)
    
    /**
     * 获取信息流广告间隔数
     */
    val newsAdIntervalCount: Int
        get() = this.newsAdInterval.toIntOrNull() ?: 3
    
    /**
     * 获取字体大小设置
     */
    val newsFontSize: Int
        get() = this.newsFont.toIntOrNull() ?: 1
    
    /**
     * 获取信息流广告开始位置设置
     */
    val newsFirstAdPosition: Int
        get() = this.newsFirstAd.toIntOrNull() ?: 1
    
    /**
     * 判断是否启用信息流广告
     */
    val isUseNewsAd: Boolean
        get() = (this.useNewsAd.toIntOrNull() ?: 0) == 1
    
    /**
     * 判断SDK类型是否为指定值
     */
    val isSdkTypeAllowed: Boolean
        get() = sdkType == StringDecoder.decode(byteArrayOf(), 225)
    
    override fun toString(): String {
        val builder = StringBuilder()
        // Decoded labels are interleaved with the raw news strings rather than the parsed values,
        // so an interval of "abc" prints as abc even though newsAdIntervalCount reports 3.
        builder
            .append(StringDecoder.decode(byteArrayOf(), 211))
            .append(sdkType)
            .append(StringDecoder.decode(byteArrayOf(), 63))
            .append(appId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 200))
            .append(useNewsAd)
            .append(StringDecoder.decode(byteArrayOf(), 226))
            .append(newsFirstAd)
            .append(StringDecoder.decode(byteArrayOf(), 165))
            .append(newsAdInterval)
            .append(StringDecoder.decode(byteArrayOf(), 85))
            .append(newsFont)
            .append(']')
        return builder.toString()
    }
}
