package com.lantalix.guardian.authenticator.data

import com.lantalix.guardian.authenticator.data.api.TotpInstance
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The RFC 4226/6238 test secret "12345678901234567890" (Base32 below); its HOTP values for
 * counters 0, 1, 2 are 755224, 287082, 359152, and RFC 6238's 8-digit value for counter 37037036
 * is 07081804. With the 60-second step the counter is the Unix minute.
 */
class TotpInstanceTest {
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    @Test
    fun codeIsRfc6238OnTheMinuteStep() {
        assertEquals("755224", TotpInstance.generateTotpCode(secret, 0L))
        assertEquals("755224", TotpInstance.generateTotpCode(secret, 59_999L))
        assertEquals("287082", TotpInstance.generateTotpCode(secret, 60_000L))
        assertEquals("359152", TotpInstance.generateTotpCode(secret.lowercase(), 120_000L))
        assertEquals("081804", TotpInstance.generateTotpCode(secret, 37037036L * 60_000L))
    }
}
