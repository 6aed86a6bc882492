/*
 * Loads the stored settings and chooses a login call: guest login with device info when no valid
 * user is stored, otherwise a user fetch with auth params. A response that is OK and has data
 * updates the cache, online status and stored settings, then emits success. Any other response
 * emits its message as an error.
 */
package app.rpg.repo

import kotlinx.coroutines.flow.FlowCollector
import app.core.lib.base.data.state.StateEvent
import app.rpg.keys.CacheKeys
import app.account.model.DeviceInfo2
import app.account.model.AuthParams

class FetchDataLambda(private val repository: RpgRepository) {
    suspend operator fun invoke(collector: FlowCollector<StateEvent<*>>) {
        val localUser = repository.getChat().loadSettings()
        // Without a valid stored user, log in as guest; otherwise refresh the stored user.
        val response = if (localUser == null || !localUser.isValid()) {
            repository.getAppDatabase().guestLogin(DeviceInfo2().toJson())
        } else {
            repository.getAppDatabase().getUser(AuthParams().toJson())
        }
        val user = response.data
        if (response.isOk() && response.hasData()) {
            // These side effects run before the emit, so a collector only sees success after the
            // cache, online status and settings are updated.
            CacheKeys.cache.update(response.data!!.userId)
            repository.getGroupChat().setOnline(response.data!!.onlineStatus)
            repository.getChat().saveSettings(user!!)
            collector.emit(StateEvent.ResultSuccess(user))
        } else {
            collector.emit(StateEvent.ResultError(response.message))
        }
    }
}
