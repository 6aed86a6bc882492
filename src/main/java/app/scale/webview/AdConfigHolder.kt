/*
 * Holds one nullable name and nothing else.
 */
package app.scale.webview

class AdConfigHolder(val name: String?)
