/*
 * Reward sources, each paired with a string value; PopType.ANSWER takes its goldType from
 * ANSWER.value, which is "answer".
 */
package com.mc.cpyr.running.common.bank

enum class GoldType(val value: String) {
    NEW_USER("isNew"),
    AMOUNT_DAY("amountDay"),
    BUBBLE("bubble"),
    ANSWER("answer"),
    GGL("ggl"),
    CHAT("chat"),
    TURNTABLE("turntable"),
    GOLDEN_EGG("goldenEgg"),
    OPEN_PACK("openPack"),
    BONUS("bonus"),
    TURNTABLE_EXTRA("turntableExtra"),
    WALLPAPER("wallpaper"),
    EXTRA_BAG("extraBag"),
    WELFARE("luckyStar"),
    QUAROVIA("stepReward"),
    NEWS("news"),
    VIDEO("video"),
    LOGIN_DAILY("loginDaily"),
    DAILY("daily"),
    WATCH("watch"),
    STEP("step"),
    STEP1("step1"),
    STEP2("step2"),
    STEP3("step3")
}
