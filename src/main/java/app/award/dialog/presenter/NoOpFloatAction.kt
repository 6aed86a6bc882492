package app.award.dialog.presenter

/**
 * Action that ignores the value it receives.
 */
object NoOpFloatAction : Function1<Float, Unit> {
    override fun invoke(value: Float) {
    }
}
