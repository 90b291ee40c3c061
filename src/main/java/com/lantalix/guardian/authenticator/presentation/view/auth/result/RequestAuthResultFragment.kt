/*
 * Shows the outcome of an authentication request and closes itself when its view model says to.
 * Android calls the fragment in a fixed order. onAttach stores the host activity, onCreateView
 * inflates the data-binding layout, and onViewCreated fills the views from the navigation
 * argument, then starts the view model's timer. Two observers then react to the view model: one
 * rewrites the close button's label with each time value, and the other pops this screen off the
 * back stack.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthResultBinding
import org.koin.android.ext.android.inject

class RequestAuthResultFragment : Fragment() {

    private val viewModel by inject<RequestAuthResultViewModel>()

    private val args : RequestAuthResultFragmentArgs by navArgs()

    /**
     * Holds the host cast to MainActivity; it is set in onAttach, so it must not be read before
     * the fragment is attached.
     */
    private lateinit var mContext : MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mContext = context as MainActivity
    }

    private lateinit var binding : FragmentAuthResultBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_auth_result,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        // loginResult picks the branch. Success shows fixed resource strings in white with the
        // primary tint. Failure shows the argument's errorMessage and the failure colour on both
        // the title and the button.
        if (args.authArgument.loginResult) {
            binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_complete)
            binding.textTitle.text = mContext.getString(R.string.auth_success)
            binding.textTitle.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.white))
            binding.textContent.text = "${mContext.getString(R.string.message_auth_complete)}\n${mContext.getString(R.string.message_auth_auto_time_out)}"
            binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext, R.color.colorPrimary)
        } else {
            binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
            binding.textTitle.text = this.getString(R.string.auth_failed)
            binding.textTitle.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.colorFailed))
            binding.textContent.text= "${args.authArgument.errorMessage}\n${this.getString(R.string.message_auth_auto_time_out)}"
            binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
        }
        // The observers are attached right after this call. LiveData hands its latest value to a
        // new active observer, so a value set here still reaches the button.
        viewModel.startTimer()

        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Both observers use the view's lifecycle, so they stop when the view is destroyed and
        // never touch a stale binding.
        viewModel.navigateAction.observe(
                viewLifecycleOwner,
                Observer {
                    it.consume {
                        // The block given to consume returns to the previous destination rather
                        // than opening a new one.
                        findNavController().popBackStack()
                    }
                }
        )

        viewModel.timeAction.observe(
                viewLifecycleOwner,
                object : Observer<Int> {
                    // Each emitted value replaces the whole button label, so the text always shows
                    // the latest time.
                    override fun onChanged(time: Int) {
                        // If close is "Close" and sec is "s", a time of 5 shows "Close(5s)".
                        binding.btnComplete.text = "${mContext.getString(R.string.close)}(${time}${mContext.getString(R.string.sec)})"
                    }
                }
        )

    }

}
