package app.ads.listeners

class ChatSession(val name: String)
