/*
 * Empty generic class with no state or members of its own.
 */
package support.core

class Container<T>
