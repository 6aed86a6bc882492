/*
 * Popup kinds whose value returns goldType: null for EMPTY and "answer" for ANSWER.
 */
package com.mc.cpyr.running.common.gen.pop

import com.mc.cpyr.running.common.bank.GoldType

enum class PopType(val goldType: String?) {
    EMPTY(null),
    ANSWER(GoldType.ANSWER.value);

    val value: String? get() = goldType
}
