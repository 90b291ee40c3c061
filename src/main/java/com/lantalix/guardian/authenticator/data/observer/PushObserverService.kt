package com.lantalix.guardian.authenticator.data.observer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each push to the registered observers. Observers register on the main thread while pushes
 * arrive on the messaging worker thread, so the list is copy-on-write.
 */
object PushObserverService {
    private val observers = CopyOnWriteArrayList<PushObserver>()

    fun registerObserver(observer: PushObserver) {
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: PushObserver) {
        observers.remove(observer)
    }

    fun notifyObservers(message: Map<String, String>) {
        observers.forEach { it.onMessage(message) }
    }
}
