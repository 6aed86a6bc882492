/*
 * Callback pair for the confirm and dismiss outcomes of a dialog.
 */
package app.ui.listener

interface DialogCallback {
    fun onConfirm()
    fun onDismiss()
}
