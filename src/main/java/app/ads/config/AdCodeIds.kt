/*
 * Holds ad code IDs and an SDK app ID as private strings, each bound by @JsonName to a same-named
 * JSON key and defaulting to empty.
 */
package app.ads.config

import util.json.JsonName

/**
 * 广告代码ID配置类
 * 
 * 包含各种广告类型的代码ID和SDK应用ID
 */
class AdCodeIds {
    @JsonName("interstitialCodeId")
    private var interstitialCodeId: String = ""
    
    @JsonName("preAdCodeId")
    private var preAdCodeId: String = ""
    
    @JsonName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""
    
    @JsonName("bannerCodeId")
    private var bannerCodeId: String = ""
    
    @JsonName("minAdCodeId")
    private var minAdCodeId: String = ""
    
    @JsonName("sdkAppid")
    private var sdkAppid: String = ""
}
