/*
 * Only inflates its FrameBinding through DiyFontBindingFactory; the fragment adds no behaviour of
 * its own.
 */
package app.diy.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingFragment
import ui.binding.FrameBinding

class KeyPreviewFragment : BaseBindingFragment<FrameBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FrameBinding =
        { i, _, _ -> DiyFontBindingFactory.INSTANCE.invoke(i) as FrameBinding }
}
