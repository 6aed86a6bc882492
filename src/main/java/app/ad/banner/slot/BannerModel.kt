package app.ad.banner.slot

open class BannerModel
