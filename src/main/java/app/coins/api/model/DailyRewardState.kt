/*
 * Holds daily reward and task counters that Gson fills from JSON, with each property bound by its
 * @SerializedName key, so renaming a Kotlin property does not change the key it is read from.
 * Every property is nullable and starts as null, so a key missing from the payload leaves that
 * value null rather than zero. toString, equals and hashCode all walk the same 28 fields in
 * declaration order, so a field added to the class must be added to all three to keep equality and
 * hashing consistent.
 */
package app.coins.api.model

import com.google.gson.annotations.SerializedName

class DailyRewardState {
    /**
     * The annotation sits on the backing field, and Gson fills fields by reflection, so this
     * private property with no accessor is still filled. Outside code sees its value only through
     * toString, equals and hashCode.
     */
    @field:SerializedName("loginDate")
    private var loginDate: String? = null
    @field:SerializedName("loginDay")
    var loginDay: Int? = null
        /**
         * A private setter still lets Gson write the backing field, so the value comes from JSON
         * while callers can only read it. The same holds for amount and dailyReward.
         */
        private set
    @field:SerializedName("amount")
    var amount: String? = null
        private set
    /**
     * Kept as text, like amount, amountDay, videoDaily and dailyReward, so equals compares these
     * values as strings: "1" and "01" count as different.
     */
    @field:SerializedName("isNew")
    var isNew: String? = null
    @field:SerializedName("amountDay")
    var amountDay: String? = null
    /**
     * Int? lets an absent key stay null, separate from a real 0. In equals, null equals null, but
     * null never equals 0.
     */
    @field:SerializedName("bonus")
    var bonus: Int? = null
    @field:SerializedName("bubble")
    var bubble: Int? = null
    @field:SerializedName("stepReward")
    var stepReward: Int? = null
    @field:SerializedName("turntable")
    var turntable: Int? = null
    @field:SerializedName("turntableExtra")
    var turntableExtra: Int? = null
    @field:SerializedName("ggl")
    var ggl: Int? = null
    @field:SerializedName("answer")
    var answer: Int? = null
    @field:SerializedName("wallpaper")
    var wallpaper: Int? = null
    @field:SerializedName("extraBag")
    var extraBag: Int? = null
    @field:SerializedName("openPack")
    var openPack: Int? = null
    @field:SerializedName("luckyStar")
    var luckyStar: Int? = null
    @field:SerializedName("loginDaily")
    var loginDaily: Int? = null
    @field:SerializedName("news")
    var news: Int? = null
    @field:SerializedName("video")
    var video: Int? = null
    @field:SerializedName("daily")
    var daily: Int? = null
    @field:SerializedName("goldenEgg")
    var goldenEgg: Int? = null
    @field:SerializedName("chat")
    var chat: Int? = null
    @field:SerializedName("watch")
    var watch: Int? = null
    @field:SerializedName("videoDaily")
    var videoDaily: String? = null
    @field:SerializedName("dailyReward")
    var dailyReward: String? = null
        private set
    @field:SerializedName("step1")
    var step1: Int? = null
    @field:SerializedName("step2")
    var step2: Int? = null
    @field:SerializedName("step3")
    var step3: Int? = null

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Each field is added as a decoded label followed by its value, in declaration order.
        // StringBuilder.append on a null Int? or String? writes the text "null", so unset fields
        // still appear in the output.
        val builder = StringBuilder()
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 132)).append(this.loginDate)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 129)).append(this.loginDay)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 244)).append(this.amount)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 106)).append(this.isNew)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 119)).append(this.amountDay)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 142)).append(this.bonus)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 224)).append(this.bubble)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 154)).append(this.stepReward)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 110)).append(this.turntable)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 220)).append(this.turntableExtra)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 197)).append(this.ggl)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 230)).append(this.answer)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 18)).append(this.wallpaper)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 132)).append(this.extraBag)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 61)).append(this.openPack)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 240)).append(this.luckyStar)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 223)).append(this.loginDaily)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 167)).append(this.news)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 33)).append(this.video)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 254)).append(this.daily)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 57)).append(this.goldenEgg)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 146)).append(this.chat)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 3)).append(this.watch)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 144)).append(this.videoDaily)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 166)).append(this.dailyReward)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 223)).append(this.step1)
            .append(com.strings.decode.core.impl.StringDecoder.decode(byteArrayOf(), 148)).append(this.step2)
            .append(text.codec.TextDecoder.decode(byteArrayOf(), 8)).append(this.step3)
        // The builder holds all 28 label and value pairs at this point. The string this call
        // returns is the result of toString.
        return com.strings.builder.core.BuilderDecoder.appendAndBuild(byteArrayOf(125), 84, builder)
    }

    /**
     * Identity is checked first as a shortcut, then the type, then every field with Kotlin's
     * null-safe ==. Two freshly built instances with all fields null are therefore equal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is DailyRewardState && this.loginDate == other.loginDate && this.loginDay == other.loginDay && this.amount == other.amount && this.isNew == other.isNew && this.amountDay == other.amountDay && this.bonus == other.bonus && this.bubble == other.bubble && this.stepReward == other.stepReward && this.turntable == other.turntable && this.turntableExtra == other.turntableExtra && this.ggl == other.ggl && this.answer == other.answer && this.wallpaper == other.wallpaper && this.extraBag == other.extraBag && this.openPack == other.openPack && this.luckyStar == other.luckyStar && this.loginDaily == other.loginDaily && this.news == other.news && this.video == other.video && this.daily == other.daily && this.goldenEgg == other.goldenEgg && this.chat == other.chat && this.watch == other.watch && this.videoDaily == other.videoDaily && this.dailyReward == other.dailyReward && this.step1 == other.step1 && this.step2 == other.step2 && this.step3 == other.step3

    /**
     * Folds the fields in the order equals uses, with the usual multiply-by-31 step, and counts a
     * null field as 0. This keeps equal objects at equal hashes. For example, an all-null instance
     * hashes to 0. If only loginDay is 2, result goes 0, then 0*31+2 = 2, and is then multiplied
     * by 31 once for each of the 26 later fields. Int overflow wraps silently, which is harmless
     * for a hash.
     */
    override fun hashCode(): Int {
        var result = loginDate?.hashCode() ?: 0
        result = result * 31 + (loginDay?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (isNew?.hashCode() ?: 0)
        result = result * 31 + (amountDay?.hashCode() ?: 0)
        result = result * 31 + (bonus?.hashCode() ?: 0)
        result = result * 31 + (bubble?.hashCode() ?: 0)
        result = result * 31 + (stepReward?.hashCode() ?: 0)
        result = result * 31 + (turntable?.hashCode() ?: 0)
        result = result * 31 + (turntableExtra?.hashCode() ?: 0)
        result = result * 31 + (ggl?.hashCode() ?: 0)
        result = result * 31 + (answer?.hashCode() ?: 0)
        result = result * 31 + (wallpaper?.hashCode() ?: 0)
        result = result * 31 + (extraBag?.hashCode() ?: 0)
        result = result * 31 + (openPack?.hashCode() ?: 0)
        result = result * 31 + (luckyStar?.hashCode() ?: 0)
        result = result * 31 + (loginDaily?.hashCode() ?: 0)
        result = result * 31 + (news?.hashCode() ?: 0)
        result = result * 31 + (video?.hashCode() ?: 0)
        result = result * 31 + (daily?.hashCode() ?: 0)
        result = result * 31 + (goldenEgg?.hashCode() ?: 0)
        result = result * 31 + (chat?.hashCode() ?: 0)
        result = result * 31 + (watch?.hashCode() ?: 0)
        result = result * 31 + (videoDaily?.hashCode() ?: 0)
        result = result * 31 + (dailyReward?.hashCode() ?: 0)
        result = result * 31 + (step1?.hashCode() ?: 0)
        result = result * 31 + (step2?.hashCode() ?: 0)
        result = result * 31 + (step3?.hashCode() ?: 0)
        // The result can be any Int, including negative values caused by overflow wrapping.
        // Callers such as hash maps must not assume it is non-negative.
        return result
    }
}
