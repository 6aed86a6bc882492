/*
 * Holds two mutable boolean flags, selected and locked, for a token.
 */
package app.wallet.token.flags

data class TokenFlags(var selected: Boolean, var locked: Boolean)
