/*
 * Wraps one nullable string value and nothing more.
 */
package app.ads.config

class AdPosition(val value: String?)
