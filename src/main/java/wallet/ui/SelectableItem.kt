/*
 * Pairs an amount item with whether it is selected in the list.
 */
package wallet.ui

import app.account.model.AmountItem

data class SelectableItem(
    var model: AmountItem,
    var selected: Boolean
)
