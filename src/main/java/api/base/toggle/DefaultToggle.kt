/*
 * A base toggle that always reports level 1 and enabled, and ignores setEnabled. Subclasses still
 * supply getDuration and awaitReady.
 */
package api.base.toggle

abstract class DefaultToggle : Toggle {

    override fun getLevel(select: Boolean): Int {
        return 1
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun setEnabled(value: Boolean) {

    }
}
