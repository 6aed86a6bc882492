/*
 * Each constant is a View.OnClickListener, so it can be set directly on a view.
 */
package unnamed

import android.view.View

// Once a WeChat user is shown, the login row, name and avatar take clicks without acting on them.
enum class UserClickListeners : View.OnClickListener {
    LOGIN_LAYOUT,
    NAME,
    AVATAR;

    override fun onClick(v: View?) {
    }
}
