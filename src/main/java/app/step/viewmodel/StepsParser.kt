/*
 * Parses a loaded JSON string into a ResultHolder and sets it on the view model's stepsSubject. A
 * null input sets nothing.
 */
package app.step.viewmodel

import app.ad.callback.ResultHolder
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer

class StepsParser<T>(val viewModel: StepViewModel) : Consumer<Any> {
    override fun accept(entity: Any) {
        val json = entity as String?
        if (json != null) {
            viewModel.stepsSubject.setValue(
                try {
                    (viewModel.appComponent.value as Gson).fromJson(
                        json,
                        ResultHolder::class.java
                    )
                } catch (ex: Exception) {
                    // Malformed JSON sets an empty ResultHolder with zero instead of passing on
                    // the error.
                    ResultHolder(ArrayList(), 0)
                }
            )
        }
    }

}
