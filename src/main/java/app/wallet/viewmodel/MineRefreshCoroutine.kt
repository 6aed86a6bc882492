package app.wallet.viewmodel

suspend fun MineViewModel.mineRefreshCoroutine() {
    profileLiveData.value = binding.profileStore().currentProfile()
}
