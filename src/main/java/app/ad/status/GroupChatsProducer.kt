/*
 * Carries a LotteryFragment reference and nothing else.
 */
package app.ad.status

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class GroupChatsProducer(val fragment: LotteryFragment)
