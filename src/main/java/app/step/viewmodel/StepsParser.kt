package app.step.viewmodel

import app.ad.callback.ResultHolder
import com.google.gson.Gson
import lib.stream.core.functions.Consumer

class StepsParser<T>(val viewModel: StepViewModel) : Consumer<Any> {
    override fun accept(entity: Any?) {
        val json = entity as String?
        if (json != null) {
            viewModel.stepsSubject.update(
                try {
                    (viewModel.appComponent.value as Gson).fromJson(
                        json,
                        ResultHolder::class.java
                    )
                } catch (ex: Exception) {
                    ResultHolder(ArrayList(), 0)
                }
            )
        }
    }

}
