/*
 * Declares a login entry activity whose behaviour all comes from WxBaseActivity.
 */
package com.xd.run.wxapi

import app.wx.login.WxBaseActivity

class WXEntryActivity : WxBaseActivity()
