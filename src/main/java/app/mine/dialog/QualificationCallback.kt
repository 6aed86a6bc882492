/*
 * Contract that lets its holder reach a MineFragment through the fragment property.
 */
package app.mine.dialog

import com.cc.bb.module_mine.view.fragment.MineFragment

interface QualificationCallback {
    val fragment: MineFragment
}
