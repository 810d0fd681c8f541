package com.aldetix.jingtu.ui.viewmodel.room

internal class UpFileResponse(private val outer: UpFile) {
    suspend operator fun invoke() =
        with(outer) {
            // Throws NullPointerException if no head file was chosen.
            viewModel.repo.upFile(viewModel._rolHeadFile.value!!)
        }
}
