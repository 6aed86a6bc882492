package app.widget.core

import kotlin.lazy as lazySingleton

class WidgetHolder {
    companion object{
        val instance by lazySingleton(){
            WidgetHolder()
        }
    }
}
