/*
 * Builds the fragment for a named page from its position, ad config, refresh flag and code.
 */
package app.base.page

import androidx.fragment.app.Fragment
import app.ads.config.AdConfig

interface PageFactory {
    fun createFragment(name: String, position: Int, config: AdConfig, refresh: Boolean, code: String): Fragment
}
