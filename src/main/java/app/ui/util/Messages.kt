/*
 * Shows a short-duration Toast with the given text on the given context.
 */
package app.ui.util

import android.content.Context
import android.widget.Toast

fun showMessage(context: Context, message: CharSequence) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
