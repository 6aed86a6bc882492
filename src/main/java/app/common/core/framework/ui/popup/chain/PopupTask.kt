/*
 * Adapts StepRunner.Step so that subclasses implement invoke and execute returns its result
 * unchanged.
 */
package app.common.core.framework.ui.popup.chain

import com.framework.core.app.base.helper.StepRunner

abstract class PopupTask : StepRunner.Step() {

    abstract suspend fun invoke(): Boolean

    override suspend fun execute(): Boolean = invoke()
}
