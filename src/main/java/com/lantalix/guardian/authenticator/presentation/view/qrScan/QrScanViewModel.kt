/*
 * Turns the text of a scanned QR code into a navigation event for the scan screen. The decode
 * callback parses the text into a qrId and a clientKey. It then builds an AuthArgument for a QR
 * login and posts Navigate, or posts BackPress when the text has no ':'. Events go out through
 * LiveData, wrapped in ConsumableValue.
 */
package com.lantalix.guardian.authenticator.presentation.view.qrScan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.budiyev.android.codescanner.DecodeCallback
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.launch

/**
 * QRスキャンのViewModel
 */
class QrScanViewModel : ViewModel() {
    /**
     * Set only inside viewModelScope coroutines, which start on the main dispatcher, where
     * LiveData.value may be set.
     */
    private val _navigateAction = MutableLiveData<ConsumableValue<NavigateAction>>()
    val navigateAction: LiveData<ConsumableValue<NavigateAction>> get() = _navigateAction

    fun setDecodeCallback(): DecodeCallback {
        return DecodeCallback {
            // Each decoded result is handled as its toString text in a coroutine in
            // viewModelScope, which is cancelled when the view model is cleared.
            viewModelScope.launch {
                val result = it.toString()
                val qrDataToQrIdAndClientKey = try {
                    getQrDataToQrIdAndClientKey(result)
                } catch (e: IndexOutOfBoundsException) {
                    // Text with no "clientKey:qrId" is no login's QR code: the scan screen closes.
                    _navigateAction.value = ConsumableValue(NavigateAction.BackPress)
                    return@launch
                }
                // The !! hold because the parser puts both keys into the map before it returns.
                navigateAction(
                        qrDataToQrIdAndClientKey["qrId"]!!,
                        qrDataToQrIdAndClientKey["clientKey"]!!
                )
            }
        }
    }

    /**
     * 画面遷移のアクションを抽象クラスを使って表現
     */
    sealed class NavigateAction {
        data class Navigate(val args: AuthArgument) : NavigateAction()
        object BackPress : NavigateAction()
    }

    /**
     * 画面遷移をさせる処理
     */
    fun navigateAction(qrId: String, clientKey: String) {
        // Every scan gives a QR login type with isForeground set to true.
        val args = AuthArgument().apply {
            loginType = Constants.LoginTypes.QR
            this.qrId = qrId
            this.clientKey = clientKey
            this.isForeground = true
        }
        _navigateAction.value = ConsumableValue(NavigateAction.Navigate(args))
    }

    /**
     * ユーザーが読み込んだQRコードをパースするための関数
     */
    fun getQrDataToQrIdAndClientKey(qrData: String): HashMap<String, String>{
        val qrDataToQrIdAndClientKey = HashMap<String, String>()
        val splitQrId = qrData
                .split("\\?".toRegex())[0]
                .replace("otpauth://totp/", "")
        val parsedSplitQrId = splitQrId.split(":".toRegex())
        // Text with no ':' throws IndexOutOfBoundsException here, which the decode callback takes
        // as no login's code. Anything after a second ':' is ignored.
        val qrId = parsedSplitQrId[1]
        val clientKey = parsedSplitQrId[0].split("&".toRegex())[0]
        // qrIdとclientKeyをキーバリューでmapで返す
        qrDataToQrIdAndClientKey["qrId"] = qrId
        qrDataToQrIdAndClientKey["clientKey"] = clientKey
        return qrDataToQrIdAndClientKey
    }
}
