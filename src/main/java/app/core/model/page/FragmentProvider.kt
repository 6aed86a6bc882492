/*
 * Declares a single method that supplies a Fragment to whatever displays it.
 */
package app.core.model.page

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun getFragment(): Fragment
}
