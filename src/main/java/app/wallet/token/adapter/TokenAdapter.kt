/*
 * Binds each TokenItem into a row of the R.layout.acd layout. The name view gets a left icon
 * loaded from the item's order value. The symbol view shows either the symbol text or, when the
 * symbol is null or empty, only a lock icon on its right. The when expression yields Success for
 * the missing-symbol case and Empty otherwise, and the trailing apply branches on that result to
 * finish the symbol view.
 */
package app.wallet.token.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.common.Empty
import app.ui.common.Success
import app.wallet.token.item.TokenItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.diandroidwgx.tdpctsbanana.R

class TokenAdapter(list: MutableList<TokenItem>) : BaseQuickAdapter<TokenItem, BaseViewHolder>(R.layout.acd, list) {

    init {
        // Clicks on this child view reach the adapter's child-click listener only once its id is
        // registered here.
        addChildClickViewIds(R.id.itq)
    }

    override fun convert(helper: BaseViewHolder, item: TokenItem) {
        val name = helper.getView<AppCompatTextView>(R.id.o7d)
        val symbol = helper.getView<AppCompatTextView>(R.id.j_n)
        name.text = item.name
        // order is treated as a drawable resource id; a null result leaves the name with no left
        // icon.
        val checkDrawable: Drawable? = ContextCompat.getDrawable(context, item.order)
        checkDrawable?.apply {
            // setCompoundDrawables draws nothing without bounds, so bounds are set to the
            // drawable's minimum size.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        name.setCompoundDrawables(checkDrawable, null, null, null)

        // Without a symbol only the lock icon is shown; otherwise the symbol text without icons
        when {
            item.symbol.isNullOrEmpty() -> {
                val lockDrawable = ContextCompat.getDrawable(context, R.drawable.bn0)
                lockDrawable?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                symbol.text = ""
                symbol.setCompoundDrawables(null, null, lockDrawable, null)
                Success(Unit)
            }
            else -> Empty
        }.apply {
            // Each branch resets what the other sets, because a recycled row may still carry text
            // or the lock icon from an earlier item.
            when (this) {
                is Success -> {
                }
                Empty -> {
                    symbol.run {
                        text = item.symbol
                        setCompoundDrawables(null, null, null, null)
                    }
                }
            }
        }
    }
}
