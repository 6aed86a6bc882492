/*
 * Holds one token row's data; the adapter uses order as a drawable resource id.
 */
package app.wallet.token.item

data class TokenItem(
    val order: Int,
    val name: String,
    val symbol: String?,
    val onClick: Runnable
)
