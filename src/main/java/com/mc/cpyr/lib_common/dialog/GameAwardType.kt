/*
 * Award kinds a game can grant; ScratchersFragment falls back to GOLD when no type is set.
 */
package com.mc.cpyr.lib_common.dialog

enum class GameAwardType {
    GOLD,
    ANSWER,
    GIFTBAG,
    REDPACKET
}
