/*
 * Holds remote switches and values as nullable strings tagged with Field2 or ConfigKey key names,
 * and turns several of them into booleans by comparing each with a decoded string. The r_enable
 * and r_enable2 checks count an unset field as on, while the others are on only when the value
 * equals the decoded string. equals and hashCode cover all fifteen fields, while toString leaves
 * out withdraw, r_enable, r_enable2, r_report and c_enable.
 */
package app.ads.config

import app.codec.PageBinding
import app.serial.Field2
import app.text.StringDecoder

class RemoteSettings {
    @Field2("tool")
    var toolConfig: String? = null
        /**
         * Only this class can assign toolConfig; outside code sees it read-only, as with configN1.
         */
        private set

    /**
     * Read by isRemoteEnabled, where null also means enabled, so an unset field leaves the switch
     * on.
     */
    @Field2("r_enable")
    private var rEnable: String? = null

    @Field2("phone")
    private var phone: String? = null

    /**
     * cEnable has no accessor and appears only in equals and hashCode, so it affects identity but
     * drives no switch.
     */
    @Field2("c_enable")
    private var cEnable: String? = null

    @Field2("ggl")
    private var google: String? = null

    @ConfigKey("n1")
    var configN1: String? = null
        private set

    @Field2("lottery")
    private var lottery: String? = null

    /**
     * Follows the same null-means-enabled rule as rEnable, through isRemoteEnabledAlt.
     */
    @Field2("r_enable2")
    private var rEnableAlt: String? = null

    @ConfigKey("o1")
    private var configO1: String? = null

    @Field2("yx")
    private var channel: String? = null

    /**
     * isReportEnabled turns an empty value into null before the comparison, so empty and unset are
     * handled alike.
     */
    @Field2("r_report")
    private var remoteReport: String? = null

    @Field2("ccy")
    private var currency: String? = null

    /**
     * withdraw is compared and hashed but never printed or exposed.
     */
    @Field2("wd")
    private var withdraw: String? = null

    @Field2("csy")
    private var support: String? = null

    @ConfigKey("p1")
    private var configP1: String? = null

    /**
     * 函数说明：判断 ggl 是否开启
     */
    fun isGoogleEnabled(): Boolean = google == PageBinding.decode(byteArrayOf(), 222)

    /**
     * 函数说明：判断 lottery 是否开启
     */
    fun isLotteryEnabled(): Boolean = lottery == PageBinding.decode(byteArrayOf(), 162)

    /**
     * 函数说明：判断 r_enable 是否开启，未配置时视为开启
     */
    fun isRemoteEnabled(): Boolean = rEnable == null || rEnable == StringDecoder.decode(byteArrayOf(), 16)

    /**
     * 函数说明：获取 yx 配置值
     */
    fun getChannel(): String? = channel

    /**
     * 函数说明：判断 r_enable2 是否开启，未配置时视为开启
     */
    fun isRemoteEnabledAlt(): Boolean = rEnableAlt == null || rEnableAlt == StringDecoder.decode(byteArrayOf(), 84)

    /**
     * 函数说明：判断 configP1 配置是否开启
     */
    fun isP1Set(): Boolean = configP1 == StringDecoder.decode(byteArrayOf(), 145)

    /**
     * 函数说明：判断 ccy 是否有效
     */
    fun isCurrencyValid(): Boolean = currency == PageBinding.decode(byteArrayOf(), 160)

    /**
     * 函数说明：判断 r_report 是否开启
     */
    fun isReportEnabled(): Boolean = remoteReport.takeIf { !it.isNullOrEmpty() } == PageBinding.decode(byteArrayOf(), 42)

    /**
     * 函数说明：拼接各配置字段的文本
     */
    override fun toString(): String = PageBinding.decode(byteArrayOf(), 253) + "$toolConfig" +
        StringDecoder.decode(byteArrayOf(), 200) + "$configN1" +
        PageBinding.decode(byteArrayOf(), 147) + "$configO1" +
        StringDecoder.decode(byteArrayOf(), 136) + "$phone" +
        PageBinding.decode(byteArrayOf(), 184) + "$lottery" +
        PageBinding.decode(byteArrayOf(), 189) + "$google" +
        PageBinding.decode(byteArrayOf(), 255) + "$currency" +
        PageBinding.decode(byteArrayOf(), 178) + "$channel" +
        StringDecoder.decode(byteArrayOf(), 4) + "$configP1" +
        PageBinding.decode(byteArrayOf(), 13) + "$support"

    /**
     * 函数说明：比较 RemoteSettings 是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteSettings) return false
        // Each field uses plain ==, so two nulls match; the field set is the same one hashCode
        // uses, so equal objects hash alike.
        return toolConfig == other.toolConfig && configN1 == other.configN1 && configO1 == other.configO1 &&
            phone == other.phone && google == other.google && currency == other.currency && withdraw == other.withdraw &&
            lottery == other.lottery && channel == other.channel && configP1 == other.configP1 && support == other.support &&
            rEnable == other.rEnable && rEnableAlt == other.rEnableAlt && remoteReport == other.remoteReport &&
            cEnable == other.cEnable
    }

    /**
     * 函数说明：按各配置字段计算哈希值
     */
    override fun hashCode(): Int {
        // The first line folds two fields: 31 * hash(toolConfig) + hash(configN1); each later line
        // does result = 31 * result + hash, with null counted as 0 and Int overflow wrapping
        // silently. With every field null the result is 0.
        var result = 31 * (toolConfig?.hashCode() ?: 0) + (configN1?.hashCode() ?: 0)
        result = 31 * result + (configO1?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (google?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (withdraw?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (configP1?.hashCode() ?: 0)
        result = 31 * result + (support?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnableAlt?.hashCode() ?: 0)
        result = 31 * result + (remoteReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }

}
