package app.ad.banner.slot

class SlotKey
