/*
 * ClickHandler only nests an empty marker interface named BaseFragment and has no behaviour.
 */
package app.common.click

class ClickHandler {
    interface BaseFragment
}
