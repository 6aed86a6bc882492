package app.ads.config

abstract class SettingsBase : KeyValueStore()
