/*
 * Message types; each type string comes from oOooo000.oOOOOoo0 when the enum loads.
 */
package com.mc.cpyr.rgp.model.data

import oooOOooo.oo0OOO00.oOooo000

enum class MsgType(val type: String) {
    DEFAULT(oOooo000.oOOOOoo0(byteArrayOf(), 0)),
    NEW_PACKET(oOooo000.oOOOOoo0(byteArrayOf(), 1)),
    RED_PACKET(oOooo000.oOOOOoo0(byteArrayOf(), 2))
}
