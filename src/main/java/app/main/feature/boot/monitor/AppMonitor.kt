/*
 * Holds the Application it is given, with no other state or behavior.
 */
package app.main.feature.boot.monitor

import android.app.Application

class AppMonitor(val application: Application)
