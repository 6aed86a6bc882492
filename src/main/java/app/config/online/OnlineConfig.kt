/*
 * Holds the online config parsed from a response. JSON binding fills the annotated fields, some
 * keyed by short aliases and others by full names. Outside code can only read the public fields,
 * since their setters are private.
 */
package app.config.online

import app.ads.config.AdCodeIds
import app.ads.config.AdConfig
import app.ads.config.AdResponse
import app.config.model.AppConfig
import app.ads.config.FieldAlias
import app.ads.config.RemoteSettings
import app.ads.config.TabSet
import app.json.binding.annotations.JsonKey
import app.main.feature.config.online.model.SecondaryConfig
import com.tz.gg.appproxy.config.bean.WinMsg

class OnlineConfig {
    @field:FieldAlias("a")
    var appCfg: RemoteSettings? = null
        private set

    @field:JsonKey("novCfg")
    private var novCfg: AdCodeIds? = null

    @field:JsonKey("msgCfg")
    var msgCfg: AdConfig? = null
        private set

    @field:FieldAlias("b")
    var bannerCfg: AppConfig? = null
        private set

    @field:JsonKey("winMsg")
    var winMsg: List<WinMsg>? = null
        private set

    @field:FieldAlias("c")
    var extraCfg: TabSet? = null
        private set

    @field:FieldAlias("d")
    var appCfgHolder: AdResponse? = null
        private set

    @field:JsonKey("params")
    var params: Map<String, String>? = null
        private set

    var secondaryConfig: SecondaryConfig? = null
        private set

    var platformConfig: PlatformConfig? = null
        private set

    fun hasConfig(): Boolean {
        // Checks only four sections, so a config carrying just msgCfg, winMsg, novCfg,
        // appCfgHolder or the two unannotated fields counts as having none.
        return bannerCfg != null || extraCfg != null || params != null || appCfg != null
    }
}
