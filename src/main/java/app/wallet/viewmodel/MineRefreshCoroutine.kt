/*
 * Refreshes the profile by posting the chat's current user to profileLiveData.
 */
package app.wallet.viewmodel

suspend fun MineViewModel.mineRefreshCoroutine() {
    profileLiveData.value = useCase.getChat().currentUser()
}
