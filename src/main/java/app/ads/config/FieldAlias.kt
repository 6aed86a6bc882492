/*
 * Runtime field annotation naming the JSON key; AnnotatedFieldNamingStrategy checks it first.
 */
package app.ads.config

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldAlias(val value: String)
