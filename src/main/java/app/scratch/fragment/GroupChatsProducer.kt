/*
 * Wraps a ScratchersFragment reference in one read-only property and does nothing else.
 */
package app.scratch.fragment

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class GroupChatsProducer(val scratchersFragment: ScratchersFragment)
