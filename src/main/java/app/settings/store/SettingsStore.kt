package app.settings.store

import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
  val kv: MMKV = MMKV.defaultMMKV()

  companion object {
    // Shared instance, created on first use.
    private val instanceLazy = lazy { SettingsStore() }
    fun getInstance(): SettingsStore = instanceLazy.value
  }
}
