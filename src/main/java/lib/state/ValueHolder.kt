package lib.state

class ValueHolder<T> {

    var value: T? = null

    constructor()

    constructor(value: T?) {
        this.value = value
    }

    fun post(value: T?) {
        this.value = value
    }
}
