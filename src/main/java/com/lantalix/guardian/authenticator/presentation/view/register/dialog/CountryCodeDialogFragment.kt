/*
 * A modal dialog that lists the countryCodes string array through CountryCodeAdapter and returns
 * the chosen code to the screen that opened it. When a row is tapped, the code is written into the
 * previous back-stack entry's SavedStateHandle under "CountryCode", and then the dialog pops
 * itself. The dialog is not cancelable, so the back key is handled by hand in onCreateDialog. The
 * dialog is resized on every resume. The host must be MainActivity, or the cast in onAttach fails.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeBinding
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentResize

class CountryCodeDialogFragment : DialogFragment() {
    private lateinit var binding: DialogCountryCodeBinding
    private lateinit var adapter: CountryCodeAdapter
    private lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the fragment is attached to any other activity.
        mContext = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.lantalix.guardian.authenticator.R.style.Dialog)
        // With this set, back and outside touches no longer dismiss the dialog, which is why the
        // key listener below pops the back stack itself.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.lantalix.guardian.authenticator.R.layout.dialog_country_code,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets data-bound expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            adapter = CountryCodeAdapter()
            recyclerView.adapter = adapter
            val list = resources.getStringArray(R.array.countryCodes)
            // The spread copies the string array into the ArrayList that setData expects.
            adapter.setData(arrayListOf(*list))
            adapter.setOnItemClickListener(object : CountryCodeAdapter.OnItemClickListener {
                override fun onItemClick(value: String) {
                    // This must run before popBackStack. After the pop, previousBackStackEntry
                    // would no longer be the screen that opened the dialog.
                    setNavResult(data = value)
                    findNavController().popBackStack()
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_UP pops, so one press, which sends a down event and then an up
                // event, navigates back once.
                when (event.action) {
                    KeyEvent.ACTION_UP -> { findNavController().popBackStack() }
                }
            }
            // Returning false marks the key as not consumed. The dialog is not cancelable, so the
            // default handling does not dismiss it a second time.
            false
        }
        return dialog
    }

    // Navigation で元画面に戻る時の処理
    private fun <T> Fragment.setNavResult(key: String = KEY_COUNTRY_CODE, data: T) {
        // When there is no previous entry, the result is silently dropped.
        val handle = findNavController().previousBackStackEntry?.savedStateHandle ?: return
        handle[key] = data
    }

    companion object {
        private const val KEY_COUNTRY_CODE = "CountryCode"
    }

    override fun onResume() {
        super.onResume()
        // The context is null once the fragment is detached, and the resize is skipped in that
        // case.
        context?.let { context ->
            dialogFragmentResize(context, this, 0.8f, 0.5f)
        }
    }
}
