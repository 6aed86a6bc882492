package app.core.ui.common.base.fragment

import androidx.fragment.app.Fragment
import app.base.page.PageFactory

/** The host activity, which makes the pages of this fragment. */
fun Fragment.toActivityProvider(): PageFactory = requireActivity() as PageFactory
