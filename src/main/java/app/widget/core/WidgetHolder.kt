/*
 * Exposes one lazily created WidgetHolder through its companion's instance property.
 */
package app.widget.core

class WidgetHolder {
    companion object{
        val instance by lazy(){
            WidgetHolder()
        }
    }
}
