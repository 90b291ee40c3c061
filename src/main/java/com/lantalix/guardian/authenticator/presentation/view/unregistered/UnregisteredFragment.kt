/*
 * Shows the screen for a user who is not yet registered and turns view-model actions into
 * navigation: sign-up and device registration each open their own destination, and Close finishes
 * the activity. The host must be MainActivity, which onAttach stores and setTextSpan later uses
 * for locale and color lookups. Once onCreateView has inflated the binding, onViewCreated binds
 * the view model, builds the clickable terms and policy text, wires navigation and starts the
 * entrance animations.
 */
package com.lantalix.guardian.authenticator.presentation.view.unregistered

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentUnregisteredBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.getLocalType
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.android.ext.android.inject

class UnregisteredFragment : Fragment() {
  private lateinit var binding: FragmentUnregisteredBinding
  private val viewModel: UnregisteredViewModel by inject()
  private lateinit var mContext: MainActivity

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the fragment is attached to any other host, so this
    // screen can only run inside MainActivity.
    mContext = context as MainActivity
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_unregistered,
        container,
        false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.unregisteredViewModel = viewModel
    setTextSpan()
    setupNavigation()
    setAnimation()
  }

  private fun setupNavigation() {
    // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
    // recreated view gets a fresh observer rather than a duplicate.
    viewModel.action.observe(viewLifecycleOwner) {
      it.consume { action ->
        when (action) {
          is UnregisteredViewModel.Action.ActionSignUp -> navigateSafe(
              findNavController(),
              UnregisteredFragmentDirections.actionUnregisteredToRegisterUser()
          )

          is UnregisteredViewModel.Action.ActionDeviceRegister -> navigateSafe(
              findNavController(),
              UnregisteredFragmentDirections.actionUnregisteredToRegisterDevice()
          )

          is UnregisteredViewModel.Action.Close -> requireActivity().finish()
        }
      }
    }
  }


  private fun setTextSpan() {
    val termsStart : Int
    val termsEnd : Int
    val policyStart : Int
    val policyEnd : Int
    // The offsets below are character indexes into register_click_text, with the end excluded. Any
    // edit to that string or its translations must shift them, or the links will cover the wrong
    // characters, or throw IndexOutOfBoundsException if they run past the text. Only the KR code
    // gets the first set, and every other locale uses the second. For KR, the terms link covers
    // indexes 8 through 13.
    val localeType = mContext.getLocalType()
    // register_click_text 문자열 기준의 span 위치
    if(localeType == Constants.LocaleTypes.KR.code) {
      termsStart = 8
      termsEnd = 14
      policyStart = 17
      policyEnd = 24
    } else {
      termsStart = 22
      termsEnd = 38
      policyStart = 43
      policyEnd = 73
    }
    val txt = getString(R.string.register_click_text)
    val txtSpannable = SpannableString(txt)
    // Tapping the terms span opens the agreement dialog with the TermsService code. The policy
    // span below does the same with PersonalPolicy.
    val clickSignUpTerms: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        navigateSafe(
            findNavController(), UnregisteredFragmentDirections.actionUnregisteredToAgreeViewDialog(
            Constants.AgreementTypes.TermsService.code)
        )
      }
    }
    txtSpannable.setSpan(clickSignUpTerms, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    binding.webText.setText(txtSpannable, TextView.BufferType.SPANNABLE)
    // LinkMovementMethod routes touches on the text to the ClickableSpan onClick handlers. Without
    // it the spans would still draw but would not respond.
    binding.webText.movementMethod = LinkMovementMethod.getInstance()

    // 밑줄 설정
    txtSpannable.setSpan(UnderlineSpan(), termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    // 컬러 설정
    val color = ContextCompat.getColor(mContext, R.color.colorPrimary) // Set the desired color
    txtSpannable.setSpan(ForegroundColorSpan(color), termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    val clickSignUp: ClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        navigateSafe(
            findNavController(), UnregisteredFragmentDirections.actionUnregisteredToAgreeViewDialog(
            Constants.AgreementTypes.PersonalPolicy.code)
        )
      }
    }
    txtSpannable.setSpan(clickSignUp, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    binding.webText.setText(txtSpannable, TextView.BufferType.SPANNABLE)
    binding.webText.movementMethod = LinkMovementMethod.getInstance()

    // 밑줄 설정
    txtSpannable.setSpan(UnderlineSpan(), policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    // 컬러 설정
    val color1 = ContextCompat.getColor(mContext, R.color.colorPrimary) // Set the desired color
    txtSpannable.setSpan(ForegroundColorSpan(color1), policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    // This last assignment gives the view the text holding every span added above, including the
    // underline and color spans set after the earlier setText calls.
    binding.webText.text = txtSpannable
  }

  private fun setAnimation() {
    // The logo slides from its current offset to 30 pixels up over 2000 ms, while the two buttons
    // fade in with the shared fade_in resource.
    val animator =
        ObjectAnimator.ofFloat(binding.logo, "translationY", -30f)
    animator.duration = 2000
    animator.start()
    binding.onDevice.startAnimation(
        AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in
        )
    )
    binding.onSignUp.startAnimation(
        AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in
        )
    )
  }

}
