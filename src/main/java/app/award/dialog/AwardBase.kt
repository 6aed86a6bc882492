/*
 * Declares an empty abstract base type with no state or behavior.
 */
package app.award.dialog

abstract class AwardBase {
}
