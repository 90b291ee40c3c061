/*
 * Checks that SharedDataSourceImpl keeps its values outside the instance. What one instance saves,
 * a second instance on the same context reads back. Clears made through the second instance show
 * through the first.
 */
package com.lantalix.guardian.authenticator.data

import androidx.test.core.app.ApplicationProvider
import com.lantalix.guardian.authenticator.data.datasource.local.SharedDataSourceImpl
import com.lantalix.guardian.authenticator.data.model.local.AuthTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.FcmTokenResponse
import com.lantalix.guardian.authenticator.data.model.local.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedDataSourceImplTest {

    @Test
    fun valuesSurviveANewInstanceAndClearingResets() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val first = SharedDataSourceImpl(context)
        // Before anything is saved, the user's authType defaults to 3 and the auth token to an
        // empty string.
        assertEquals(3, first.getUser().authType)
        assertEquals("", first.getAuthToken().token)

        first.saveUser(UserResponse("user1", "Kim", "kim@example.com", "01012345678", 4, "2024-01-31 10:00:00"))
        first.saveAuthToken(AuthTokenResponse("token-1"))
        first.saveFcmToken(FcmTokenResponse("fcm-1"))
        first.saveHasBiometricAuth(true)

        val second = SharedDataSourceImpl(context)
        assertEquals(UserResponse("user1", "Kim", "kim@example.com", "01012345678", 4, "2024-01-31 10:00:00"), second.getUser())
        assertEquals("token-1", second.getAuthToken().token)
        assertTrue(second.compareFcmToken("fcm-1"))
        // compareFcmToken is true only for the stored token.
        assertFalse(second.compareFcmToken("fcm-2"))
        assertTrue(second.hasBiometricAuth())

        second.clearAuthToken()
        second.clearBiometricAuth()
        // This reads through the first instance after clearing through the second.
        assertEquals("", first.getAuthToken().token)
        assertFalse(first.hasBiometricAuth())
    }
}
