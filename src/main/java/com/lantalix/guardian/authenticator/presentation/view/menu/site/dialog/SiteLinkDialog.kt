/*
 * A dialog that shows whether a site is linked and closes itself once the ViewModel reports an
 * outcome of linking, unlinking or cancelling. onAttach keeps the host activity, onCreateView
 * inflates the binding, and onViewCreated then passes the navigation argument to the ViewModel,
 * changes the texts and button for the unlinked case, and observes viewModel.action. Each outcome
 * shows a snackbar or toast. Every outcome except Cancel then writes "ACCEPTED" under
 * "DialogResult" into the previous back stack entry's saved state before popping the dialog.
 * onResume sets the dialog width each time it resumes.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogSiteLinkBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * サイト連携ダイアログ
 */
class SiteLinkDialog : DialogFragment() {

    /**
     * DI提供ファイルとなる、ViewModel
     */
    private val viewModel: SiteLinkDialogViewModel by inject()

    /**
     * Navigation引数
     */
    private val args: SiteLinkDialogArgs by navArgs()

    /**
     * バインディング
     */
    private lateinit var binding: DialogSiteLinkBinding

    /**
     * コンテキスト
     */
    private lateinit var mContext: MainActivity

    /**
     * ダイアログの結果を受け取るキー
     */
    private val DIALOG_RESULT_KEY: String = "DialogResult"

    /**
     * ダイアログの作成.
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Together with isCancelable = false below, this means back presses and outside taps do
        // not close the dialog, so it only closes through the popBackStack calls in the action
        // observer.
        super.onCreate(savedInstanceState)
        // ダイアログスタイル/テーマの設定
        setStyle(STYLE_NO_TITLE, R.style.Dialog)

        // キャンセルを不可にします.
        isCancelable = false
    }

    /**
     * ダイアログの生成.
     *
     * @param inflater レイアウトインフレーター
     * @param container ルートビューの親ビューグループ
     * @param savedInstanceState 保存時のバンドルデータ
     * @return ビュー
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment places the returned root view into the
        // dialog window itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_site_link, container, false)

        return binding.root
    }

    /**
     * ビューが生成された直後に実行
     *
     * @param view OnCreateViewで生成されたビュー
     * @param savedInstanceState 保存時のバンドルデータ
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views, and stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // 起動時セットアップ
        viewModel.setArgument(args.siteLink)
        // args parses the fragment arguments through SiteLinkDialogArgs.fromBundle on first
        // access, so a missing or null siteLink throws here.
        Timber.d("siteLink.linked : %s", args.siteLink.linked)
        // 未リンク時のUI構成
        if (!args.siteLink.linked) {
            // mContext is already set because onAttach runs before onViewCreated; for a linked
            // site the layout's default texts and colors stay unchanged.
            binding.titleText.text = mContext.getString(R.string.unlinked)
            binding.contentText.text = mContext.getString(R.string.message_site_unlinked)
            binding.btnLinked.backgroundTintList =
                AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
            binding.btnLinked.text = mContext.getString(R.string.deregister_yes)
        }

        /* 画面イベント設定 **************************************************************************/
        // サイト連携/連携解除/連携失敗/連携解除失敗/キャンセルを感知する。
        viewModel.action.observe(viewLifecycleOwner, { action ->
            when (action) {
                is SiteLinkDialogViewModel.SiteLinkDialogAction.Linked -> {
                    showSnackBar(
                        mContext, binding.layoutMain, Constants.SnackBarTypes.Success,
                        mContext.getString(R.string.message_site_link_success)
                    )
                    // リザルトを設定し、遷移元にリザルトを返却するようにします
                    setNavResult(this, DIALOG_RESULT_KEY, data = "ACCEPTED")

                    // ダイアログ閉じる
                    findNavController().popBackStack()
                }
                is SiteLinkDialogViewModel.SiteLinkDialogAction.Unlinked -> {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.message_site_unlink_success),
                        Toast.LENGTH_LONG
                    ).show()
                    // リザルトを設定し、遷移元にリザルトを返却するようにします
                    setNavResult(this, DIALOG_RESULT_KEY, data = "ACCEPTED")

                    // ダイアログ閉じる
                    findNavController().popBackStack()
                }
                is SiteLinkDialogViewModel.SiteLinkDialogAction.FailedLinked -> {
                    // The failure branches write the same "ACCEPTED" value as the success
                    // branches, so the caller receives the same result for both.
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.message_site_link_failed),
                        Toast.LENGTH_LONG
                    ).show()
                    // リザルトを設定し、遷移元にリザルトを返却するようにします
                    setNavResult(this, DIALOG_RESULT_KEY, data = "ACCEPTED")

                    // ダイアログ閉じる
                    findNavController().popBackStack()
                }
                is SiteLinkDialogViewModel.SiteLinkDialogAction.FailedUnlinked -> {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.message_site_unlink_failed),
                        Toast.LENGTH_LONG
                    ).show()
                    // リザルトを設定し、遷移元にリザルトを返却するようにします
                    setNavResult(this, DIALOG_RESULT_KEY, data = "ACCEPTED")

                    // ダイアログ閉じる
                    findNavController().popBackStack()
                }
                is SiteLinkDialogViewModel.SiteLinkDialogAction.Cancel -> {
                    // ダイアログ閉じる
                    findNavController().popBackStack()
                }
            }
        })
        // 画面イベント設定　終了 *****************************************************************
    }

    /**
     * レジューム時の処理
     *
     */
    override fun onResume() {
        super.onResume()

        // Runs on every resume so the width is set again each time the dialog comes back; if the
        // fragment has no context, the safe call skips it.
        context?.dialogFragmentWidth(this, 0.8f)
    }

    /**
     * コンテキストを取得した際に呼び出される.
     *
     * @param context MainActivuty
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException when the host is not MainActivity, so only MainActivity can
        // show this dialog.
        mContext = context as MainActivity
    }

    /**
     * リザルトを設定し、遷移元に返却するようにします
     *
     *
     * fragment コンテキスト
     * key キー 別々のダイアログから呼び出される場合は区別できるようにカスタムキーを使います。
     * data 返却値
     */
    private fun <T> setNavResult(
        fragment: Fragment,
        key: String = DIALOG_RESULT_KEY,
        data: T
    ) {
        // If this dialog is the first back stack entry, previousBackStackEntry is null and the
        // result is dropped; otherwise the opening screen can read it from its own
        // savedStateHandle under the same key.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
    }
}
