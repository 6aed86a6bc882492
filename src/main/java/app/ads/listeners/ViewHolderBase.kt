/*
 * Abstract base whose subclasses must bind themselves to a given View.
 */
package app.ads.listeners

import android.view.View

abstract class ViewHolderBase {
    abstract fun bind(v: View)
}
