/*
 * Subclass of AdConfigHolder that keeps the given fragment in fm.
 */
package app.walk.task

import app.common.base.BaseFragment2
import app.walk.AdConfigHolder

class WalkFragmentAdapter(val fm: BaseFragment2) :
    AdConfigHolder(
    )
