/*
 * Shows a non-cancelable alert dialog whose title, message, icon and button labels are resource
 * IDs. The companion show writes them into the argument Bundle through delegated extension
 * properties, attaches the callbacks to a new instance and shows it. onCreateDialog later reads
 * the same keys back to build the AlertDialog with the Dialog style.
 */
package com.lantalix.core.view

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import com.lantalix.core.R
import com.lantalix.core.utils.BundleArgumentDelegate

class AlertDialogFragment : AppCompatDialogFragment() {

    /**
     * The callbacks are held only on this instance and not in arguments, so a fragment recreated
     * by the system has them null.
     */
    var onYesButtonClickCallback: (() -> Unit)? = null
    var onNoButtonClickCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.Dialog)
        builder.apply {
            setTitle(arguments.title)
            // The message resource text has extraText appended; extraText defaults to an empty
            // string.
            setMessage(getString(arguments.message) + arguments.extraText)
            setCancelable(false)
            setIcon(arguments.icon)
            setPositiveButton(arguments.positiveButton) { _, _ -> onYesButtonClickCallback?.invoke() }
            // The negative button appears if a label or a callback was given; a label of 0 falls
            // back to the platform cancel string.
            if (arguments.negativeButton != 0 || onNoButtonClickCallback != null) {
                val negativeLabel = if (arguments.negativeButton != 0) arguments.negativeButton else android.R.string.cancel
                setNegativeButton(negativeLabel) { _, _ -> onNoButtonClickCallback?.invoke() }
            }
        }
        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        // The builder's setCancelable covers only the dialog, while DialogFragment keeps its own
        // cancelable flag, which is set here as well.
        isCancelable = false
    }

    companion object {
        /**
         * Each property reads or writes its key in the Bundle through BundleArgumentDelegate, so
         * show and onCreateDialog share these keys.
         */
        private var Bundle?.id: Int by BundleArgumentDelegate.Int("id")
        private var Bundle?.title: Int by BundleArgumentDelegate.Int("title")
        private var Bundle?.icon: Int by BundleArgumentDelegate.Int("icon")
        private var Bundle?.message: Int by BundleArgumentDelegate.Int("message")
        private var Bundle?.positiveButton: Int by BundleArgumentDelegate.Int("positiveButton")
        private var Bundle?.negativeButton: Int by BundleArgumentDelegate.Int("negativeButton")
        private var Bundle?.extraText: String by BundleArgumentDelegate.String("extraText")

        fun show(
            id: Int = 0,
            fragmentManager: FragmentManager,
            title: Int,
            message: Int,
            positiveButton: Int,
            negativeButton: Int = 0,
            icon: Int = 0,
            extraText: String = "",
            onYesButtonClickCallback: (() -> Unit)? = null,
            onNoButtonClickCallback: (() -> Unit)? = null,
        ) {
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    this.id = id
                    this.title = title
                    this.message = message
                    this.positiveButton = positiveButton
                    this.negativeButton = negativeButton
                    this.icon = icon
                    this.extraText = extraText
                }
                this.onYesButtonClickCallback = onYesButtonClickCallback
                this.onNoButtonClickCallback = onNoButtonClickCallback
                show(fragmentManager, tag)
            }
        }
    }
}
