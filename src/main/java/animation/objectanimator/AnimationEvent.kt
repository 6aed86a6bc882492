/*
 * Models the events an animation reports through LiveData: update events carry a tag string, start
 * and end events carry the Animator, and reset and idle events carry neither. Each subclass
 * answers isStart, isUpdate and isEnd. ResetEvent and IdleEvent answer false to all three, so
 * observers can tell them apart only by their type.
 */
package animation.objectanimator

import android.animation.Animator

internal abstract class AnimationEvent(
    val tag: String? = null,
    val animator: Animator? = null
) {
    /**
     * Returns the same string as tag. For UpdateEvent this is the formatted animated value from
     * ValueAnimationController; for every other subclass it is null.
     */
    val amount: String?
        get() = tag

    abstract fun isStart(): Boolean
    abstract fun isUpdate(): Boolean
    abstract fun isEnd(): Boolean

    class UpdateEvent(tag: String) : AnimationEvent(tag = tag) {
        /**
         * Always true, so isUpdate on an UpdateEvent always returns true.
         */
        val hasValue = true
        override fun isStart(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return hasValue
        }

        override fun isEnd(): Boolean {
            return false
        }
    }

    class StartEvent(animator: Animator?) : AnimationEvent(animator = animator) {
        override fun isStart(): Boolean {
            return true
        }

        override fun isUpdate(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return false
        }
    }

    class EndEvent(animator: Animator?) : AnimationEvent(animator = animator) {
        override fun isStart(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return true
        }
    }

    /**
     * ObjectAnimationController publishes this when an animation is cancelled, and IdleEvent when
     * one repeats.
     */
    class ResetEvent : AnimationEvent() {
        override fun isStart(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return false
        }
    }

    class IdleEvent : AnimationEvent() {
        override fun isStart(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return false
        }
    }
}
