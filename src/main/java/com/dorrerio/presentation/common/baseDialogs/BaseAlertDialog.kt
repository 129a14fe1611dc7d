/*
 * Provides a base DialogFragment that inflates a view binding supplied by its subclass, holds it
 * only between onCreateView and onDestroyView, and passes it to the subclass's setupViews hook.
 * Callers show the dialog under the subclass TAG, optionally storing one Parcelable in the
 * arguments Bundle under DIALOG_FRAGMENT_PARAM_KEY. Subclasses read that value back with
 * getParams.
 */
package com.dorrerio.presentation.common.baseDialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

const val DIALOG_FRAGMENT_PARAM_KEY = "paramKey"

abstract class BaseAlertDialog<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB
    abstract fun VB.setupViews()

    abstract val TAG:String?

    fun show(
        fragmentManager: FragmentManager
    ) {
        show(fragmentManager, TAG)
    }

    fun <T : Parcelable> show(
        fragmentManager: FragmentManager,
        param: T? = null
    ) {
        val bundle = Bundle()
        // A null param still writes the key, with a null value.
        bundle.putParcelable(DIALOG_FRAGMENT_PARAM_KEY, param)
        this.arguments = bundle
        show(fragmentManager, TAG)
    }

    protected inline fun <reified T : Parcelable> getParams(): T? {
        // Android 13 and later use the class-typed lookup; older versions read a plain Parcelable
        // and cast it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                DIALOG_FRAGMENT_PARAM_KEY,
                T::class.java
            )
        } else {
            // The safe cast yields null when the stored object is not a T, as well as when the key
            // is missing.
            arguments?.getParcelable<Parcelable>(DIALOG_FRAGMENT_PARAM_KEY) as? T
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = getViewBinding(inflater, container).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
