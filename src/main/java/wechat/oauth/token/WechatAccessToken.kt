/*
 * Mutable holder of four nullable strings, each null by default.
 */
package wechat.oauth.token

class WechatAccessToken(
    var accessToken: String? = null,
    var openId: String? = null,
    var nickname: String? = null,
    var headImgUrl: String? = null
)
