package com.lantalix.guardian.authenticator.presentation.view

/**
 * A one-shot value for LiveData events: [consume] runs its block the first time only, so a
 * re-delivered value (e.g. after a configuration change) is not acted on twice.
 */
class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    fun consume(block: (T) -> Unit) {
        if (!consumed) {
            consumed = true
            block(value)
        }
    }
}
