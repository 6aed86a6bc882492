/*
 * One shared instance of Logger2 under this name; it adds no members.
 */
package ad.loader.impl

import app.logging.Logger2

object BannerText : Logger2()
