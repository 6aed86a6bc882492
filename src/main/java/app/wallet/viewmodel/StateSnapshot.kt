/*
 * A mutable snapshot of token flag items with a timestamp and a version.
 */
package app.wallet.viewmodel

import app.wallet.token.flags.TokenFlags

data class StateSnapshot(
    var timestamp: Long,
    var items: List<TokenFlags>,
    var version: Int
)
