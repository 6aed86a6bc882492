/*
 * Rounds a Float up to an Int: 2.1f gives 3 and -2.7f gives -2.
 */
package common.util.math.ext

import kotlin.math.ceil

fun Float.roundUp(): Int = ceil(this).toInt()
