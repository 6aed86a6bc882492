/*
 * StepRunner step whose execute simply runs the subclass's suspend run.
 */
package app.base.step

import com.framework.core.app.base.helper.StepRunner

abstract class BaseStep : StepRunner.Step() {

    abstract suspend fun run(): Boolean

    override suspend fun execute(): Boolean = run()
}
