/*
 * Holds a PopDialogFragment.ButtonClickListener as its only property and has no behavior of its
 * own.
 */
package app.ad.dialog2

class AdStatusHandler(val batteryListener: PopDialogFragment.ButtonClickListener)
