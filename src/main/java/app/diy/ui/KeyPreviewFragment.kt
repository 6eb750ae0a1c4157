package app.diy.ui

import android.view.LayoutInflater
import app.base.BaseBindingFragment
import ui.binding.FrameBinding

/**
 * Only supplies the frame layout inflater and has no behaviour of its own.
 */
class KeyPreviewFragment : BaseBindingFragment<FrameBinding>() {
    override val bindingInflater: (LayoutInflater) -> FrameBinding
        get() = FrameBinding::inflate
}
