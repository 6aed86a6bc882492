/*
 * Saves each checked-state change to KeyValueStore under Constants.enabledKey, whichever button
 * sent it.
 */
package app.console

import android.widget.CompoundButton
import app.cache.room.KeyValueStore

object CheckChangeListener : android.widget.CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        KeyValueStore.putBoolean(app.update.throttle.Constants.enabledKey, p1)
    }
}
