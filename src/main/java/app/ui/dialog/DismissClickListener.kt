/*
 * Holds only a callback interface with a single no-argument run method.
 */
package app.ui.dialog

class DismissClickListener {

    interface Listener {
        fun run()
    }
}
