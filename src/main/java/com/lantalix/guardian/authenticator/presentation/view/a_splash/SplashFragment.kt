/*
 * Runs the splash screen: after the view is created it asks a use case whether to request runtime
 * permissions, requests camera and location access through Dexter, checks network connectivity
 * once all are granted, and then asks SplashViewModel to start. Each outcome comes back as a
 * SplashAction on the view model's navigateAction LiveData, and bindViewModelObserver turns that
 * action into a navigation call. Server and unknown errors also show a failure snackbar. When
 * permissions are denied, a dialog instead marks which ones are missing and links to the app's
 * system settings page.
 */
package com.lantalix.guardian.authenticator.presentation.view.a_splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSplashBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetPermissionUseCase
import com.lantalix.guardian.authenticator.presentation.utils.NetworkConnection
import com.lantalix.guardian.authenticator.presentation.utils.alertDialogResize
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * 시작 화면 Fragment
 */
class SplashFragment : Fragment() {

    /**
     * Both dependencies come from Koin and are resolved lazily on first use.
     */
    private val viewModel by inject<SplashViewModel>()
    private val getPermissionUseCase by inject<GetPermissionUseCase>()
    lateinit var binding: FragmentSplashBinding
    lateinit var mContext: MainActivity


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the hosting activity to be MainActivity and throws ClassCastException
        // otherwise; later calls rely on mContext being set here.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = this.viewModel
        // Giving the binding the view lifecycle owner lets LiveData bound in the layout update the
        // views only while they exist.
        binding.lifecycleOwner = viewLifecycleOwner

        bindViewModelObserver()

        // When the use case returns true the runtime permission flow runs; otherwise the
        // NotPermission action sends the user straight to the permission screen.
        if(getPermissionUseCase()) { // 패스
            requestPermission()
        } else {
            viewModel.setNavigateAction(SplashViewModel.SplashAction.NotPermission)
        }
    }

    private fun bindViewModelObserver() {
        // Observes with the view lifecycle, so the callback stops when the view is destroyed; each
        // emitted wrapper hands its action to the block through consume.
        viewModel.navigateAction.observe(viewLifecycleOwner, Observer {
            it.consume() { action ->
                when(action) {
                    is SplashViewModel.SplashAction.NavigateUnRegister -> {
                        findNavController().navigate(
                            SplashFragmentDirections.actionSplashToUnregistered())
                    }
                    is SplashViewModel.SplashAction.NavigateOffline -> {
                        findNavController().navigate(
                            SplashFragmentDirections.actionSplashToOffline())
                    }
                    is SplashViewModel.SplashAction.NotPermission -> {
                        findNavController().navigate(
                            SplashFragmentDirections.actionSplashToPermission())
                    }
                    is SplashViewModel.SplashAction.NavigateMain -> {
                        findNavController().navigate(
                            SplashFragmentDirections.actionSplashToRegisteredMain())
                    }
                    is SplashViewModel.SplashAction.NotConnectedServer -> {
                        // Server and unknown errors show a failure snackbar on layoutMain and then
                        // still fall back to the offline screen.
                        mContext.showSnackBar(binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            mContext.resources.getString(R.string.message_server_connection_error))
                        findNavController().navigate(
                            SplashFragmentDirections.actionSplashToOffline()
                        )
                    }
                    is SplashViewModel.SplashAction.UnknownError -> {
                        mContext.showSnackBar(binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            mContext.resources.getString(R.string.message_unknown_error))
                        findNavController().navigate(
                            SplashFragmentDirections.actionSplashToOffline()
                        )
                    }
                }
            }
        })

    }

    /**
     * Dexter permission check
     */
    private fun requestPermission() {
        // Requests camera plus fine and coarse location in one batch; the listener gets a single
        // report covering all three.
        Dexter.withContext(mContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Only a grant of all three continues to the network check. Any denial
                    // collects the denied names for the settings dialog, for example
                    // ["android.permission.CAMERA"] when only the camera is refused.
                    if (report!!.areAllPermissionsGranted()) {
                        isConnectedNetwork()
                    } else {
                        val deniedList = report.deniedPermissionResponses
                        val permissions = arrayListOf<String>()
                        for (denied in deniedList) {
                            val deniedPermission =
                                denied.permissionName.toString()
                            permissions.add(deniedPermission)
                        }
                        actionApplicationSetting(permissions)
                    }
                }
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the request without a custom rationale, so the system prompt is
                    // shown again.
                    token!!.continuePermissionRequest()
                }

            })
            .withErrorListener {
                // Request errors are only logged and no navigation action is set, so the splash
                // screen stays in place.
                Timber.d("onPermissionRationaleShouldBeShow Failed %s", it.name)
            }
            .check()

    }

    /**
     * 권한이 없을 경우 필요한 권한에 대해 체크 표시
     */
    private fun actionApplicationSetting(permissionList: List<String>) {

        val inflater = LayoutInflater.from(context)

        val dialogView = inflater.inflate(R.layout.dialog_splash, null)

        val permissionDialog =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                .setView(dialogView).create()

        val btnLocationPermission =
            dialogView.findViewById<ConstraintLayout>(R.id.layout_box_location)!!
        val btnCameraPermission =
            dialogView.findViewById<ConstraintLayout>(R.id.layout_box_camera)!!
        val btnSplashPermission =
            dialogView.findViewById<TextView>(R.id.permission_setting_text)!!
        val btnAllow =
            dialogView.findViewById<Button>(R.id.btn_allow)!!

        // Releasing the back key closes the whole activity rather than only the dialog and
        // consumes the event; other keys pass through.
        permissionDialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                requireActivity().finish()
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }

        // Each check tests the string form of the whole list, so matching is by substring and
        // gives the same result for every entry. A list holding only coarse location reveals
        // neither box.
        for (permission in permissionList) {

            // On Android 12 (API 31, S) and later, a denied fine location also reveals the
            // permission_setting_text label; below S only the boxes are shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                if (permissionList.toString()
                        .contains(Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    btnLocationPermission.visibility = View.VISIBLE
                    btnSplashPermission.visibility = View.VISIBLE
                }
                if (permissionList.toString().contains(Manifest.permission.CAMERA)) {
                    btnCameraPermission.visibility = View.VISIBLE
                }
            } else {
                if (permissionList.toString()
                        .contains(Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    btnLocationPermission.visibility = View.VISIBLE
                }
                if (permissionList.toString().contains(Manifest.permission.CAMERA)) {
                    btnCameraPermission.visibility = View.VISIBLE
                }
            }
        }

        permissionDialog.show()
        // After show, the dialog is resized through the alertDialogResize extension with the
        // fractions 0.90 and 0.70.
        context?.let { it.alertDialogResize(permissionDialog, 0.90F, 0.70F) }

        // The allow button opens this app's system details page, addressed by a package URI built
        // from its own package name; the dialog stays open.
        btnAllow.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", mContext.packageName, null)
            startActivity(intent)
        }
    }

    /**
     * 네트워크 연결을 감지하여 splash 시작
     */
    private fun isConnectedNetwork() {
        val networkConnection = NetworkConnection(mContext)
        // Uses the fragment, not its view lifecycle, as owner. Each connectivity emission triggers
        // a reaction: true starts the view model's splash flow, and false posts NavigateOffline.
        networkConnection.observe(this, {
            Timber.d("isConnected :%s", it)

            if (it) {
                viewModel.startSplash()
            } else {
                viewModel.setNavigateAction(
                    SplashViewModel.SplashAction.NavigateOffline)
            }
        })
    }

}
