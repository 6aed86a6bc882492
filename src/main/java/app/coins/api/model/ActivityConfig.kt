/*
 * Holds feature settings in which each JSON property arrives as a string that itself contains
 * JSON, and turns those strings into typed config objects on demand. Gson first fills the private
 * string fields by their serialized names. Each parse method then runs the shared Gson from the
 * application component over one field and maps it to a model class. A parse that throws is logged
 * under a common tag and yields null, so callers see null both for an absent section and for a
 * malformed one. Equality, hashing and the text form work on the raw strings, not on parsed
 * results.
 */
package app.coins.api.model

import com.google.gson.Gson
import lib.base.core.common.util.log.Logger
import app.core.di.AppComponentHolder as ComponentHolder
import app.util.Common.ByteStringDecoder.StringDecryptor.StringDecoder
import app.util.text.codec.BuilderDecoder
import com.google.gson.annotations.SerializedName
import strings.codec.TextDecoder

/**
 * Gson sets the private vars by reflection through the SerializedName keys. Renaming a Kotlin
 * property alone keeps the mapping to the payload, while changing a key string breaks it.
 */
class ActivityConfig {
    /**
     * Each field holds nested JSON as plain text and is nullable because the payload may omit the
     * key. Nothing is parsed until the matching parse method is called, so a bad value only
     * surfaces at that point.
     */
    @SerializedName("welfare")
    private var welfare: String? = null

    @SerializedName("watch")
    private var watch: String? = null

    @SerializedName("ggl")
    private var ggl: String? = null

    @SerializedName("wallpaper")
    private var wallpaper: String? = null


    @SerializedName("answer")
    private var answer: String? = null

    @SerializedName("loginDaily")
    private var loginDaily: String? = null


    @SerializedName("video")
    private var video: String? = null

    @SerializedName("chat")
    private var chat: String? = null

    @SerializedName("appid")
    private var appid: String? = null


    @SerializedName("bonus")
    private var bonus: String? = null

    @SerializedName("bubble")
    private var bubble: String? = null

    @SerializedName("stepReward")
    private var stepReward: String? = null

    @SerializedName("extraBag")
    private var extraBag: String? = null


    @SerializedName("luckyStar")
    private var luckyStar: String? = null

    @SerializedName("goldenEgg")
    private var goldenEgg: String? = null

    @SerializedName("turntable")
    private var turntable: String? = null

    @SerializedName("turntableExtra")
    private var turntableExtra: String? = null

    @SerializedName("news")
    private var news: String? = null

    @SerializedName("newPack")
    private var newPack: String? = null

    @SerializedName("openPack")
    private var openPack: String? = null

    /**
     * This field and stepReward are both read into StepReward, by parseStep and parseStepReward
     * respectively, so the two sections share one model shape.
     */
    @SerializedName("step")
    private var step: String? = null

    /**
     * Returns the stored text unchanged; unlike the parse methods, no conversion or error handling
     * happens here.
     */
    fun getNewPack(): String? {
        return newPack
    }

    fun getWatch(): String? {
        return watch
    }

    /**
     * Parses on every call with no caching, so repeated calls parse the string again. Gson returns
     * null for a null or empty input, so a missing key gives null without reaching the catch,
     * while malformed JSON throws and lands there. The logged text ends with the exception
     * message, which reads "null" when the exception carries none.
     */
    fun parseWallpaper(): WallpaperConfig? {
        return try {
            gson().fromJson(wallpaper, WallpaperConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 91) + e.message + "]")
            null
        }
    }

    fun parseOpenPack(): OpenPackConfig? {
        return try {
            gson().fromJson(openPack, OpenPackConfig::class.java)
        } catch (e: Exception) {
            log().log(TextDecoder.decode(byteArrayOf(), 7) + e.message + "]")
            null
        }
    }

    /**
     * Unlike the other parse methods, a failure here is dropped with no log line, so a malformed
     * step section shows up only as a null result.
     */
    fun parseStep(): StepReward? {
        return try {
            gson().fromJson(step, StepReward::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun parseLoginDaily(): LoginDailyReward? {
        return try {
            gson().fromJson(loginDaily, LoginDailyReward::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 220) + e.message + "]")
            null
        }
    }

    fun parseGgl(): GglConfig? {
        return try {
            gson().fromJson(ggl, GglConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 127) + e.message + "]")
            null
        }
    }

    fun parseExtraBag(): ExtraBagConfig? {
        return try {
            gson().fromJson(extraBag, ExtraBagConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 217) + e.message + "]")
            null
        }
    }

    /**
     * On failure this path prints the stack trace as well as writing the log line; parseAnswer
     * does the same.
     */
    fun parseWelfare(): CoinConfig? {
        return try {
            gson().fromJson(welfare, CoinConfig::class.java)
        } catch (e: Exception) {
            log().log(TextDecoder.decode(byteArrayOf(), 232) + e.message + "]")
            e.printStackTrace()
            null
        }
    }

    fun parseNews(): NewsConfig? {
        return try {
            gson().fromJson(news, NewsConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 227) + e.message + "]")
            null
        }
    }

    fun parseAnswer(): AnswerConfig? {
        return try {
            gson().fromJson(answer, AnswerConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 170) + e.message + "]")
            e.printStackTrace()
            null
        }
    }

    fun parseTurntable(): TurntableConfig2? {
        return try {
            gson().fromJson(turntable, TurntableConfig2::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 200) + e.message + "]")
            null
        }
    }

    /**
     * The turntableExtra section maps to TurntableConfig, while parseTurntable above uses
     * TurntableConfig2, so the two turntable sections are parsed into different types.
     */
    fun parseTurntableExtra(): TurntableConfig? {
        return try {
            gson().fromJson(turntableExtra, TurntableConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 119) + e.message + "]")
            null
        }
    }

    fun parseBubble(): BubbleConfig? {
        return try {
            gson().fromJson(bubble, BubbleConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 129) + e.message + "]")
            null
        }
    }

    /**
     * Reads the stepReward field, not step, into the same StepReward type that parseStep produces.
     */
    fun parseStepReward(): StepReward? {
        return try {
            gson().fromJson(stepReward, StepReward::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 130) + e.message + "]")
            null
        }
    }

    fun parseLuckyStar(): LuckyStarConfig? {
        return try {
            gson().fromJson(luckyStar, LuckyStarConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 179) + e.message + "]")
            null
        }
    }

    fun parseVideo(): VideoLimitConfig? {
        return try {
            gson().fromJson(video, VideoLimitConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 101) + e.message + "]")
            null
        }
    }

    fun parseBonus(): BonusConfig? {
        return try {
            gson().fromJson(bonus, BonusConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 105) + e.message + "]")
            null
        }
    }


    /**
     * Reads the goldenEgg field and maps it to GoldenEgg.
     */
    fun parseVideoStats(): GoldenEgg? {
        return try {
            gson().fromJson(goldenEgg, GoldenEgg::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 236) + e.message + "]")
            null
        }
    }

    /**
     * Reads the chat field and maps it to ChatConfig.
     */
    fun parseVideoInfo(): ChatConfig? {
        return try {
            gson().fromJson(chat, ChatConfig::class.java)
        } catch (e: Exception) {
            log().log(StringDecoder.decode(byteArrayOf(), 209) + e.message + "]")
            null
        }
    }

    /**
     * Looks up the tagged logger on each call. Every logging parse method goes through here, so
     * all their messages share one tag.
     */
    fun log(): Logger.DebugLogger {
        return Logger.tag(StringDecoder.decode(byteArrayOf(), 189))
    }

    // Shared Gson instance from the application component
    fun gson(): Gson {
        // Fetched from the application component on every call rather than held in a field, so
        // every parse depends on that component being reachable at the moment of the call.
        return ComponentHolder.baseAppComponent.provideGson()
    }

    /**
     * Compares the raw strings with Kotlin's null-aware !=, so two instances that both have a
     * field null count as equal for that field. A difference in any compared field returns false
     * at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only ActivityConfig instances,
        // which keeps equals symmetric.
        if (other !is ActivityConfig) return false

        if (answer != other.answer) return false
        if (appid != other.appid) return false
        if (bonus != other.bonus) return false
        if (bubble != other.bubble) return false
        if (extraBag != other.extraBag) return false
        if (ggl != other.ggl) return false
        if (loginDaily != other.loginDaily) return false
        if (luckyStar != other.luckyStar) return false
        if (newPack != other.newPack) return false
        if (news != other.news) return false
        if (openPack != other.openPack) return false
        if (stepReward != other.stepReward) return false
        if (turntable != other.turntable) return false
        if (turntableExtra != other.turntableExtra) return false
        if (video != other.video) return false
        if (goldenEgg != other.goldenEgg) return false
        if (chat != other.chat) return false

        if (watch != other.watch) return false
        if (wallpaper != other.wallpaper) return false

        if (welfare != other.welfare) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, in a fixed order, using the multiply-by-31
     * scheme, so equal instances hash alike. A null field adds 0. For example, with answer null
     * and appid "a", result is 0 after the first line and 31*0+97 = 97 after the second. It is
     * then multiplied by 31 and added to for each later field, wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = answer?.hashCode() ?: 0
        result = 31 * result + (appid?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (newPack?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (stepReward?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (welfare?.hashCode() ?: 0)

        return result
    }

    /**
     * Appends a label and then the raw value for the fields in turn, and a null field is appended
     * as the text "null". The finished builder is passed to BuilderDecoder.appendDecodedOnlyReturn
     * along with the extra byte array and number, and whatever that call returns becomes the
     * result.
     */
    override fun toString(): String {
        return BuilderDecoder.appendDecodedOnlyReturn(byteArrayOf(45), 4, StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 36)).append(answer)
                .append(StringDecoder.decode(byteArrayOf(), 231)).append(appid)
                .append(StringDecoder.decode(byteArrayOf(), 197)).append(bonus)
                .append(TextDecoder.decode(byteArrayOf(), 22))
                .append(bubble)
                .append(StringDecoder.decode(byteArrayOf(), 227)).append(extraBag)
                .append(StringDecoder.decode(byteArrayOf(), 125)).append(ggl)
                .append(TextDecoder.decode(byteArrayOf(), 178)).append(loginDaily)
                .append(StringDecoder.decode(byteArrayOf(), 15)).append(luckyStar)
                .append(TextDecoder.decode(byteArrayOf(), 230)).append(newPack)
                .append(TextDecoder.decode(byteArrayOf(), 186))
                .append(news)
                .append(TextDecoder.decode(byteArrayOf(), 207)).append(openPack)
                .append(TextDecoder.decode(byteArrayOf(), 136)).append(stepReward)
                .append(TextDecoder.decode(byteArrayOf(), 226)).append(turntable)
                .append(TextDecoder.decode(byteArrayOf(), 104)).append(turntableExtra)
                .append(StringDecoder.decode(byteArrayOf(), 61)).append(video)
                .append(StringDecoder.decode(byteArrayOf(), 154)).append(goldenEgg)
                .append(TextDecoder.decode(byteArrayOf(), 200))
                .append(chat)
                .append(StringDecoder.decode(byteArrayOf(), 76)).append(watch)
                .append(StringDecoder.decode(byteArrayOf(), 232)).append(wallpaper)
                .append(TextDecoder.decode(byteArrayOf(), 150)).append(welfare))
    }
}
