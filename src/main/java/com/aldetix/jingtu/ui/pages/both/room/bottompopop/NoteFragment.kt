/*
 * Shows the room's notes in a list inside a bottom popup and opens an edit dialog to add a note or
 * change one. In initView it binds the layout, asks the NoteViewModel to search notes, then sets
 * up the list and click handlers. The adapter starts empty and is refilled from the ViewModel's
 * noteList each time that list changes. The ViewModel is scoped to the host activity, so it
 * outlives this fragment's view.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottompopop

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.common.dp2px
import com.aldetix.jingtu.data.bean.game.NoteInfo
import com.aldetix.jingtu.data.repo.NoteRepo
import com.aldetix.jingtu.databinding.FragmentRoomNoteBinding
import com.aldetix.jingtu.ui.viewmodel.NoteViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.NoteViewModel

/**
 * 笔记碎片
 */
class NoteFragment : BaseFragment() {

    lateinit var binding: FragmentRoomNoteBinding

    override val layoutId = R.layout.fragment_room_note

    private var noteAdapter: NoteAdapter = NoteAdapter(arrayListOf())

    /**
     * Created on first use in initView. The cast needs the fragment to be attached to an activity
     * that is a ViewModelStoreOwner. The factory hands the NoteRepo singleton to the ViewModel.
     */
    val noteVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            NoteViewModelFactory(NoteRepo.getInstance())
        )
            .get(NoteViewModel::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentRoomNoteBinding.bind(view)
        // 请求数据
        noteVM.searchRoleNote()
        // binding is assigned above because setClicks reads binding.layoutAddNote.
        initNoteRecyclerView()
        setClicks()
    }

    private fun initNoteRecyclerView() {
        // view!! throws if the fragment has no view yet; initView is called with that view already
        // created.
        view!!.findViewById<RecyclerView>(R.id.recycler_record).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(LinearLayoutDecoration(dp2px(20f)))
            adapter = noteAdapter
        }

        // Using viewLifecycleOwner stops updates when the view is destroyed, and a recreated view
        // adds only its own observer. setList replaces the whole list rather than merging it.
        noteVM.noteList.observe(viewLifecycleOwner, Observer {
            noteAdapter.setList(it)
        })
    }

    private fun setClicks() {
        binding.layoutAddNote.setOnClickListener {
            val dialog = EditNoteFragment.getInstance(EditNoteFragment.MODE_ADD_NOTE)
            dialog.show(childFragmentManager)
        }

        // A row tap opens the dialog in edit mode with that row's note, while the add button opens
        // add mode with no note.
        noteAdapter.setOnItemClickListener { adapter, view, position ->
            val dialog =
                EditNoteFragment.getInstance(EditNoteFragment.MODE_EDIT_NOTE, noteAdapter.getItem(position) as NoteInfo)
            dialog.show(childFragmentManager)
        }
    }

    class NoteAdapter(list: List<NoteInfo>) :
        BaseQuickAdapter<NoteInfo, NoteAdapter.NoteViewHolder>(R.layout.item_note, list) {

        inner class NoteViewHolder(view: View) : BaseViewHolder(view) {
            var tvDesc: TextView = getView<TextView>(R.id.tv_note_desc)
        }

        override fun convert(holder: NoteViewHolder, item: NoteInfo) {
            holder.tvDesc.text = item.nteDesc
        }

    }


    companion object {
        fun getInstance(): NoteFragment {
            return NoteFragment()
        }
    }
}
