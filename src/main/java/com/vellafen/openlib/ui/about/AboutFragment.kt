/*
 * An empty Fragment, left open so that subclasses can add content.
 */
package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment

open class AboutFragment : Fragment()
