/*
 * Forwards each received float to the controller's gauge update.
 */
package app.award.dialog.presenter

class ValueUpdater(private val presenter: GaugeController) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        presenter.gauge.update(value)
    }
}
