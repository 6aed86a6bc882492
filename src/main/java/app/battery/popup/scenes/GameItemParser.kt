/*
 * parse reports only whether the given item list has any entries.
 */
package app.battery.popup.scenes

class GameItemParser {

    fun parse(items: List<CacheJudge>): Boolean = items.isNotEmpty()
}
