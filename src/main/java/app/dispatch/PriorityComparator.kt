/*
 * Orders jobs by descending priority, so the queue head is the highest-priority job.
 */
package app.dispatch

internal object PriorityComparator : Comparator<Job> {
    override fun compare(o1: Job, o2: Job): Int {
        return o2.priority - o1.priority
    }
}
