/*
 * Shows a back-camera QR scanner, then moves to the auth request screen or goes back, as the view
 * model decides. The view is inflated through data binding. In onViewCreated the scanner is built
 * on that view and given the view model's decode callback, and its preview runs between onResume
 * and onPause. The view model turns decoded text into a one-off navigation event, and the observer
 * here turns that event into a NavController call.
 */
package com.lantalix.guardian.authenticator.presentation.view.qrScan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentQrScanBinding
import com.google.zxing.BarcodeFormat
import org.koin.android.ext.android.inject

/**
 * QRスキャンの画面
 */
class QrScanFragment : Fragment() {
    /**
     * Supplied by Koin's inject, which resolves the instance lazily on first use.
     */
    private val viewModel: QrScanViewModel by inject()

    private lateinit var binding: FragmentQrScanBinding

    private lateinit var mContext: MainActivity

    private lateinit var codeScanner: CodeScanner

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scan, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The scanner is built here, before onResume runs, because onResume calls startPreview on
        // the lateinit codeScanner.
        onScan()
        bindViewModelObserver()
    }

    /**
     * QRを読み込む部分
     */
    private fun onScan() {
        codeScanner = CodeScanner(requireActivity(), binding.scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        // Only QR codes are decoded, from the back camera, one result per scan, with flash off.
        codeScanner.formats = listOf(BarcodeFormat.QR_CODE)
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        // このフラグメントのCallback処理はViewModelでやる
        codeScanner.decodeCallback = viewModel.setDecodeCallback()
    }

    /**
     * ViewModelから監視しているLiveDataが変更された時の処理を定義
     */
    private fun bindViewModelObserver() {
        // Observed with the view's lifecycle, so events stop reaching the view once it is
        // destroyed; each event is handled through consume on its wrapper.
        viewModel.navigateAction.observe(viewLifecycleOwner) {
            it.consume { navigateEvent ->
                when (navigateEvent) {
                    is QrScanViewModel.NavigateAction.Navigate -> {
                        findNavController().navigate(
                            QrScanFragmentDirections.actionQrScanToRequestAuth(navigateEvent.args)
                        )
                    }
                    is QrScanViewModel.NavigateAction.BackPress -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with releaseResources in onPause, so the camera is held only while the fragment
        // is resumed.
        codeScanner.startPreview()
    }

    override fun onPause() {
        super.onPause()
        codeScanner.releaseResources()
    }
}
