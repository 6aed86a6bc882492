package app.rpg.keys

import lib.live.LiveValue

object CacheKeys {
    val cache = LiveValue<Int>()
}
