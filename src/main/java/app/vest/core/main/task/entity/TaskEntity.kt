/*
 * Tags a task with one of five kinds; equality compares only that kind.
 */
package app.vest.core.main.task.entity

data class TaskEntity(val type: Type) {

    enum class Type {
        STEP,
        WALK,
        SIGN,
        OPEN_PACK,
        VIDEO
    }
}
