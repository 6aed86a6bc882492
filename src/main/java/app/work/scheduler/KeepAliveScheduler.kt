package app.work.scheduler

object KeepAliveScheduler {

    fun adjustSeconds(period: Int): Long = period - (System.currentTimeMillis() / 1000) % period
}
