/*
 * Activity that hosts a single fragment handed over through AppComponentStore. It takes the
 * fragment, its tag and its animation settings from the store and places the fragment into the
 * content view with one transaction.
 */
package lib.module.api

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.store.AppComponentStore
import app.navigation.builder.ExtraKeys

open class BaseModule : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the fragment manager restores the fragment itself, so the store is not
        // read again.
        if (savedInstanceState != null) {
            return
        }
        val store = AppComponentStore.getInstance()
        val fragment = store.take(ExtraKeys.FRAGMENT_KEY) as? Fragment
        val tag = store.take(ExtraKeys.TAG_KEY) as? String
        // Missing or wrongly typed values fall back to no back stack, animations on, and 0 for the
        // transition and animation resources.
        val keepStack = store.take(ExtraKeys.KEEP_STACK_KEY) as? Boolean ?: false
        val animated = store.take(ExtraKeys.ANIMATED_KEY) as? Boolean ?: true
        val transition = store.take(ExtraKeys.TRANSITION_KEY) as? Int ?: 0
        val enterAnim = store.take(ExtraKeys.ENTER_ANIM_KEY) as? Int ?: 0
        val exitAnim = store.take(ExtraKeys.EXIT_ANIM_KEY) as? Int ?: 0
        val popEnterAnim = store.take(ExtraKeys.POP_ENTER_ANIM_KEY) as? Int ?: 0
        val popExitAnim = store.take(ExtraKeys.POP_EXIT_ANIM_KEY) as? Int ?: 0
        // With no fragment there is nothing to show, so the activity closes.
        if (fragment == null) {
            finish()
            return
        }
        if (fragment.arguments == null) {
            // Existing arguments are kept; only a fragment without any gets the launch intent's
            // extras.
            fragment.arguments = intent.extras
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Animation values are read either way but are applied only when animated is true.
        if (animated) {
            transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            transaction.setTransition(transition)
        }
        // android.R.id.content is the activity's own content frame, so no layout is set.
        transaction.replace(android.R.id.content, fragment, tag)
        if (keepStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }
}
