// Stand-in for the vimedia social SDK's share result (not served by any registry).
package app.social.wechat;

import app.sdk.social.BaseRequest;

public class ShareResult extends BaseRequest {
}
