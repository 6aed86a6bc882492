/*
 * Two item styles, STEP and HEALTH, with ordinals 0 and 1 in declaration order.
 */
package unnamed

enum class ItemStyle {
    STEP,
    HEALTH
}
