/*
 * Gives the AndroidX Fragment class a shorter alias used across the app.
 */
package app.base.core.ui.view.fragment

typealias AppFragment = androidx.fragment.app.Fragment
