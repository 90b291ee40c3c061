package com.lantalix.guardian.authenticator.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import com.lantalix.guardian.authenticator.data.datasource.remote.RegisterDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.remote.RegisterRepositoryImpl
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.server.GuardianServerStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The register repository over Retrofit against the server stand-in at the app's server setting:
 * the maps the view models build, the API paths and the mappers.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterRepositoryServerTest {
    private lateinit var server: GuardianServerStub
    private lateinit var repository: RegisterRepositoryImpl

    @Before
    fun setUp() {
        server = GuardianServerStub()
        server.start(GuardianServerStub.DEFAULT_PORT)
        repository = RegisterRepositoryImpl(RegisterDataSourceImpl(RetrofitInstance(ApplicationProvider.getApplicationContext<Context>())))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun emailCodeIsSentAndOnlyTheSentCodeVerifies() = runBlocking {
        val email = "kim@example.com"
        val sent = repository.sendOtpByEmail(hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email))
        assertEquals(0, sent.rtCode)
        val code = server.sentCodes(email).last()

        // This code differs from the sent one by construction, and it uses the seq the send
        // returned.
        val wrong = repository.verifyOtpByEmail(hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email, "authNum" to if (code == "000000") "111111" else "000000", "seq" to sent.seq!!))
        assertFalse(wrong.result)

        val right = repository.verifyOtpByEmail(hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email, "authNum" to code, "seq" to sent.seq!!))
        assertEquals(0, right.rtCode)
        assertTrue(right.result)
        // A right code yields a nonempty dispose token along with result true.
        assertTrue(right.disposeToken!!.isNotEmpty())
    }

    @Test
    fun agreementsComeInTheDeviceLanguageWithTheirContent() = runBlocking {
        val list = repository.getAgreements("YOUR_CLIENT_KEY", Constants.LocaleTypes.EN.code)
        val terms = list.first { it.type == Constants.AgreementTypes.TermsService.code }
        // Every entry the server returns is in the requested language.
        assertTrue(list.all { it.lang == Constants.LocaleTypes.EN.code })
        assertTrue(repository.getAgreementDetail("YOUR_CLIENT_KEY", terms.seq!!).content!!.contains("Terms of Service"))
    }
}
