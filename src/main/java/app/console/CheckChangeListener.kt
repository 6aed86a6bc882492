package app.console

import android.widget.CompoundButton
import app.settings.Checks

object CheckChangeListener : android.widget.CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        Checks.setEnabled(app.update.throttle.Constants.enabledKey, p1)
    }
}
