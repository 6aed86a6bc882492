/*
 * Wraps one string value as its own slot key type.
 */
package app.ad.banner.slot

class SlotKey(val value: String)
