/*
 * Base class that ties an animation's pause, resume and release to a LifecycleOwner. The
 * constructor registers an observer that calls resume on ON_RESUME and pause on ON_PAUSE, and
 * calls release followed by observer removal on ON_DESTROY. It then hands the shared
 * MutableLiveData to block. Subclasses implement the abstract methods and publish AnimationEvent
 * values into that LiveData.
 */
package animation.objectanimator

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.util.lifecycle.addObscureObserver
import app.lifecycle.observer.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.MutableLiveData

/**
 * Owns and manages an animation with lifecycle.
 *
 * Subclass and override animate()
 */
internal abstract class LifecycleAnimationController(
    private var owner: LifecycleOwner,
    block: ((state: MutableLiveData<AnimationEvent?>) -> Unit)
) {

    /**
     * Created on first access; internalState exposes this same instance to callers and subclasses.
     */
    protected val state by lazy { MutableLiveData<AnimationEvent?>() }
    val internalState
        get() = state

    init {
        val lifecycle: Lifecycle? = owner.lifecycle
        val lifecycleObserver = object : ObscureDefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                release()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        lifecycle?.addObscureObserver(lifecycleObserver)
        // Runs during superclass construction, before any subclass field initializers. Because of
        // that, block receives only the LiveData and never the controller.
        block.invoke(internalState)
    }

    abstract fun resume()
    abstract fun pause()
    abstract fun release()
    abstract fun animate(
        target: View,
        duration: Long,
        vararg values: Float
    )
}
