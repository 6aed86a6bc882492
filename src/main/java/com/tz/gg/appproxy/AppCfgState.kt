/*
 * Holds the FeatureFlags instance given at construction, exposed as source.
 */
package com.tz.gg.appproxy

import app.core.api.FeatureFlags

class AppCfgState(val source: FeatureFlags)
