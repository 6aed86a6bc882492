/*
 * Gives StepRunner.StepContinuation a shorter name to use alongside PopupTask.
 */
package app.common.core.framework.ui.popup.chain

import com.framework.core.app.base.helper.StepRunner

typealias TaskContinuation = StepRunner.StepContinuation
