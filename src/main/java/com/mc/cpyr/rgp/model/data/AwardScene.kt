/*
 * Enum of three award scenes, told apart only by name and order.
 */
package com.mc.cpyr.rgp.model.data

enum class AwardScene {
    new_,
    common,
    newredpack
}
