/*
 * Immutable pair of a display name and a click-handler fragment, exposed to Java as plain fields.
 */
package app.ads.listeners

import app.common.click.ClickHandler

class Envelope(@JvmField val displayName: String, @JvmField val config: ClickHandler.BaseFragment)
