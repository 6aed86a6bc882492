package app.widget.core

import common.base.util.delegate.lazySingleton

class WidgetHolder {
    companion object{
        val instance by lazySingleton(){
            WidgetHolder()
        }
    }
}
