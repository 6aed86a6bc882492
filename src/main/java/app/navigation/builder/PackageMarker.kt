/*
 * Declares PackageMarker, an empty class with no members or behavior.
 */
package app.navigation.builder

class PackageMarker
