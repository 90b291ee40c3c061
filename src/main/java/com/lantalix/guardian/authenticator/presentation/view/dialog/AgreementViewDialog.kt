/*
 * Shows one agreement text, picked by the agreementType navigation argument, inside a WebView
 * dialog that ignores outside touches. onAttach stores the host as MainActivity, and onViewCreated
 * uses it to bind the view model, request the content and set the title. The view model's action
 * stream then drives the rest: IsLoading toggles screen touch, Success renders the returned text
 * as HTML, and Close pops the dialog off the navigation back stack.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogWebviewBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentResize
import com.lantalix.guardian.authenticator.presentation.utils.getLocalType
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch

import org.koin.android.ext.android.inject

/**
 * Feature: 약관 및 서비스 동의 다이얼로그
 */
@SuppressLint("SetJavaScriptEnabled")
class AgreementViewDialog : DialogFragment() {
	
	private val viewModel: AgreementViewViewModel by inject()

	//navigation Argument 세팅
	private val args: AgreementViewDialogArgs by navArgs()

	/**
	 * Set in onAttach and read from onViewCreated onward; the cast there throws ClassCastException
	 * if the host activity is not MainActivity.
	 */
	private lateinit var mContext: MainActivity

	private lateinit var binding: DialogWebviewBinding

	override fun onAttach(context: Context) {
		super.onAttach(context)
		mContext = context as MainActivity
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume with 0.8f for both size arguments.
		context?.let { dialogFragmentResize(it, this, 0.8f, 0.8f) }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.Dialog)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_webview, container, false)

		//다이얼로그 바깥 화면 터치에 의한 종료를 막음
		dialog?.setCanceledOnTouchOutside(false)

		return binding.root

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Without a lifecycle owner, LiveData bound in the layout would not update the views.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel

		binding.webView.setBackgroundColor(mContext.getColor(R.color.charcoal_grey))

		//인자로 넘어온 약관 타입의 내용 요청
		viewModel.onAgreementView(args.agreementType, mContext.getLocalType())

		//약관 타입에 따라 제목 변경
		if(args.agreementType == Constants.AgreementTypes.TermsService.code){
			binding.titleText.text = mContext.getString(R.string.terms_of_service)
		} else {
			// Any type other than the TermsService code, including an unknown one, gets the
			// personal policy title.
			binding.titleText.text = mContext.getString(R.string.personal_policy)
		}


		webViewSetup()

		setupNavigation()

	}

	//webView 세팅 처리
	private fun webViewSetup() {
		// With a WebViewClient set, page navigation is handled inside this WebView instead of
		// being handed off to another app.
		binding.webView.webViewClient = WebViewClient()
	}

	/**
	 * 네비게이션 이동 Observer
	 */
	private fun setupNavigation() {
		// Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
		// is not touched after that.
		viewModel.action.observe(viewLifecycleOwner, Observer {
			it.consume { action ->
				when(action){

					//ProgressBar Visible Set
					is AgreementViewViewModel.Action.IsLoading -> {
						requireActivity().setDisableScreenTouch(action.loading)
					}

					//데이터 불러오기 완료
					is AgreementViewViewModel.Action.Success -> {
						binding.webView.settings.javaScriptEnabled = false
						// The content is placed unchanged inside a body with white text and 1em
						// padding, which shows against the charcoal background set earlier; a null
						// base URL gives relative links nothing to resolve against.
						binding.webView.loadDataWithBaseURL(null, "<html><body style ='color:white;padding:1em;'> " + action.content + "</body></html>", "text/html", "UTF-8", null);
					}

					//Close
					is AgreementViewViewModel.Action.Close -> {
						findNavController().popBackStack()
					}

				}
			}
		})
	}

}
