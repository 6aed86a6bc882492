/*
 * Enum whose constants would each carry a position string.
 */
package com.tz.gg.kits.deeplink

enum class DeepLinkAd(val position: String)
