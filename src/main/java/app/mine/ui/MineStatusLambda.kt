/*
 * Clears the stored user session for any status code except 1 and 3.
 */
package app.mine.ui

import app.session.json.JsonSessionStore as SessionStore

val MineStatusLambda = { code: Any ->
    val codeInt = (code as Number).toInt()
    if (codeInt != 1 && codeInt != 3) {
        SessionStore.clearUser()
    }
}
