package com.lantalix.guardian.authenticator.data.observer

/**
 * Receives the data of each push the messaging service gets, on the service's thread.
 */
interface PushObserver {
    fun onMessage(message: Map<String, String>)
}
