/*
 * Holds a reference to the withdraw callback and declares no behavior of its own.
 */
package app.withdraw.coin.callback

class AdResultHandler(val outer: CoinWithdrawCallback)
