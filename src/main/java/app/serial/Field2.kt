/*
 * Runtime-retained annotation for fields that carries one string value, readable through
 * reflection.
 */
package app.serial

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field2(val value: String)
