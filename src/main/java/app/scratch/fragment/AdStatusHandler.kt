/*
 * Holds a GroupChatsProducer and a GameAwardType together as read-only properties, with no
 * behavior.
 */
package app.scratch.fragment

import com.mc.cpyr.lib_common.dialog.GameAwardType

class AdStatusHandler(val dialogHandler: GroupChatsProducer, val awardType: GameAwardType)
