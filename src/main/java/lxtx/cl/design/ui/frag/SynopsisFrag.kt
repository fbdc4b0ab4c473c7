/*
 * A fragment whose layout binds it and reads its synopsis, which arrives as the @Arg of the
 * fragment's creator and stays null if none is passed.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lxtx.cl.binding2.FragSynopsisBinding
import lxtx.cl.model.Synopsis
import vector.design.ui.frag.SimpleFragEx

/**
 * 简介: a coin's introduction, the last page of its market page.
 */
@Creator
class SynopsisFrag : SimpleFragEx() {

    @Arg
    var synopsis: Synopsis? = null

    override fun createBinding(): ViewDataBinding = FragSynopsisBinding.inflate(layoutInflater).apply {
        fragment = this@SynopsisFrag
    }
}
