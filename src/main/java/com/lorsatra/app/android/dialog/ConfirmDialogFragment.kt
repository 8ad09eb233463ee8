/*
 * Confirmation dialog that shows an optional image and up to six text lines from its arguments,
 * then reports the user's choice to its host. onAttach keeps the host context as the Listener only
 * if it implements the interface. onViewCreated then reads the arguments, fills the views and
 * wires the buttons, in that order, because each step uses the fields the one before it set. Each
 * button dismisses the dialog before notifying the listener. Clicks reach nobody when no listener
 * is attached, and onDetach clears the listener.
 */
package com.lorsatra.app.android.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.lorsatra.app.android.activity.billpayment.loadOnlineImage
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.FragmentConfirmDialogBinding

class ConfirmDialogFragment : AppCompatDialogFragment() {

  interface Listener {
    fun onDialogCancel()
    fun onDialogConfirm()
  }

  private var _binding: FragmentConfirmDialogBinding? = null
  private val binding get() = _binding!!

  /**
   * Typed Any because the bundle value may be a String or an Int; the other fields are plain
   * nullable strings.
   */
  private var profileImageUrl: Any? = null
  private var title: String? = null
  private var subTitle1: String? = null
  private var subTitle2: String? = null
  private var amount: String? = null
  private var subTitle3: String? = null
  private var subTitle4: String? = null

  private var listener: ConfirmDialogFragment.Listener? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentConfirmDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    extractArguments()
    setupUi()
    setupListeners()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Only the hosting context is checked, so a parent fragment that implements Listener is not
    // picked up.
    if (context is Listener)
      listener = context
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  private fun extractArguments() {
    arguments?.run {
      // May hold either a URL string or a drawable resource id
      profileImageUrl = get(extraProfileImageUrl)
      title = getString(extraTitle)
      subTitle1 = getString(extraSubtitle1)
      subTitle2 = getString(extraSubtitle2)
      amount = getString(extraAmount)
      subTitle3 = getString(extraSubtitle3)
      subTitle4 = getString(extraSubtitle4)
    }
  }

  private fun setupUi() {
    // A String goes to loadOnlineImage, and any other non-null value is cast to Int and used as a
    // drawable resource id. For example, passing R.drawable.x sets that resource, and passing an
    // https URL string loads it online.
    profileImageUrl?.let {
      if (it is String)
        binding.imgProfileImage.loadOnlineImage(it)
      else
        binding.imgProfileImage.setImageResource(it as Int)
    }

    UICommon.setTextAndHideIfEmpty(binding.txtTitle, title)
    UICommon.setTextAndHideIfEmpty(binding.txtSubtitle1, subTitle1)
    UICommon.setTextAndHideIfEmpty(binding.txtSubtitle2, subTitle2)
    UICommon.setTextAndHideIfEmpty(binding.txtAmount, amount)
    UICommon.setTextAndHideIfEmpty(binding.txtSubtitle3, subTitle3)
    UICommon.setTextAndHideIfEmpty(binding.txtSubtitle4, subTitle4)
  }

  private fun setupListeners() {
    binding.btnCancel.setOnClickListener {
      // Dismissing first means the listener runs after the dialog has been asked to close, so a
      // listener that shows another dialog does not stack it over this one.
      this.dismiss()
      listener?.onDialogCancel()
    }
    binding.btnConfirm.setOnClickListener {
      this.dismiss()
      listener?.onDialogConfirm()
    }
  }

  companion object {
    const val TAG = "ConfirmDialogFragment"
    private const val extraProfileImageUrl = "ProfileImageUrl"
    private const val extraTitle = "Title"
    private const val extraSubtitle1 = "Subtitle1"
    private const val extraSubtitle2 = "Subtitle2"
    private const val extraAmount = "Amount"
    private const val extraSubtitle3 = "Subtitle3"
    private const val extraSubtitle4 = "Subtitle4"

    /**
     * bundleOf stores each value under its own runtime type, which is how profileImageUrl keeps
     * either its String or its Int form. A null text argument is stored as null, so getString
     * later returns null for it.
     */
    @JvmStatic
    fun newInstance(
      profileImageUrl: Any?, title: String?, subTitle1: String?, subTitle2: String?,
      amount: String?, subTitle3: String?, subTitle4: String?
    ): ConfirmDialogFragment {
      return ConfirmDialogFragment().apply {
        arguments = bundleOf(
          extraProfileImageUrl to profileImageUrl,
          extraTitle to title,
          extraSubtitle1 to subTitle1,
          extraSubtitle2 to subTitle2,
          extraAmount to amount,
          extraSubtitle3 to subTitle3,
          extraSubtitle4 to subTitle4
        )
      }
    }
  }
}
