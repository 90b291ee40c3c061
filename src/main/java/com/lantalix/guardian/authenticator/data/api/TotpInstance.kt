package com.lantalix.guardian.authenticator.data.api

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Local TOTP (RFC 6238): HMAC-SHA1 over the Base32 secret the server issued, 6 digits, on a
 * 60-second step that starts at each wall-clock minute (the TOTP screen counts down to it).
 */
object TotpInstance {

    private const val TIME_STEP_SECONDS = 60L
    private const val DIGITS = 6

    fun generateTotpCode(key: String, timeMillis: Long = System.currentTimeMillis()): String {
        val counter = timeMillis / 1000 / TIME_STEP_SECONDS
        val message = ByteArray(8) { i -> (counter ushr (8 * (7 - i))).toByte() }
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(decodeBase32(key), "HmacSHA1"))
        val hash = mac.doFinal(message)
        // Dynamic truncation (RFC 4226 §5.3).
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
                ((hash[offset + 1].toInt() and 0xff) shl 16) or
                ((hash[offset + 2].toInt() and 0xff) shl 8) or
                (hash[offset + 3].toInt() and 0xff)
        return (binary % 1_000_000).toString().padStart(DIGITS, '0')
    }

    /**
     * RFC 4648 Base32; case, spaces and '=' padding are ignored.
     */
    private fun decodeBase32(text: String): ByteArray {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in text.uppercase().filter { it != '=' && !it.isWhitespace() }) {
            val value = alphabet.indexOf(c)
            require(value >= 0) { "Invalid Base32 character: $c" }
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((buffer shr bits) and 0xff)
            }
        }
        return out.toByteArray()
    }
}
