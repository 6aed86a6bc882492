/*
 * Holds a reference to one host BaseFragment and nothing else.
 */
package ad.ui.callback

import app.base.ui.BaseFragment

class GroupSyncHandler(val host: BaseFragment)
