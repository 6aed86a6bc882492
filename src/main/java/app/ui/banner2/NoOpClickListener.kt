/*
 * A stateless dialog click listener that does nothing on any click.
 */
package app.ui.banner2

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}
