/*
 * Pairs a selection flag with optional reward details for one adapter row.
 */
package app.withdraw.ui.model

import app.coins.api.model.ApiResponse2

class AccountItem {
    var checked: Boolean = false
    var detail: ApiResponse2.RewardItem? = null
}
