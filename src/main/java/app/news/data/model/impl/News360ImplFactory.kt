/*
 * Supplies the constructor call for News360Impl's lazy shared instance.
 */
package app.news.data.model.impl

object News360ImplFactory : (() -> News360Impl) {
    override fun invoke(): News360Impl {
        return News360Impl()
    }
}
