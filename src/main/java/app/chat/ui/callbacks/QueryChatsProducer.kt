/*
 * Holds only the HomeFragment it was created for.
 */
package app.chat.ui.callbacks

import com.mc.cpyr.chat.ui.HomeFragment

class QueryChatsProducer(val fragment: HomeFragment)
