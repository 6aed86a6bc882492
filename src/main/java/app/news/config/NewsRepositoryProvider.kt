package app.news.config

import app.news.data.model.impl.NativeAdLoader

class NewsRepositoryProvider {
    @JvmField
    val repositoryLazy: Lazy<NativeAdLoader> = lazy(RepositoryInitializer)
}
