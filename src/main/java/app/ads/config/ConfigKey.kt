/*
 * Runtime field annotation that AnnotatedFieldNamingStrategy reads last, just before falling back
 * to the field name.
 */
package app.ads.config

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigKey(val value: String)
