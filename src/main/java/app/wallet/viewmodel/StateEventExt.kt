/*
 * Property forms of StateEvent's success and error checks, plus message, which reads its error
 * field.
 */
package app.wallet.viewmodel

import app.core.lib.base.data.state.StateEvent

val StateEvent<*>.isSuccess: Boolean
    get() = isSuccess()

val StateEvent<*>.isError: Boolean
    get() = isError()

val StateEvent<*>.message: String?
    get() = error
