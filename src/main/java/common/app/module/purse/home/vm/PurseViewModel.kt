/*
 * A ViewModel that declares no members of its own and adds nothing to the androidx base.
 */
package common.app.module.purse.home.vm

import androidx.lifecycle.ViewModel

class PurseViewModel : ViewModel()
