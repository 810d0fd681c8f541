/*
 * Shows the user's notes in a RecyclerView inside a pull-to-refresh layout, backed by a
 * NoteViewModel scoped to the activity. On view setup it binds the view model, wires the list and
 * its observers, sets the click handlers and only then starts a refresh, so the refresh listener
 * already exists. Full search results replace the adapter's list, while single add, remove and
 * update events change it one item at a time. Taps on the add button or on an item open other
 * screens through a route on the child fragment manager.
 */
package com.aldetix.jingtu.ui.pages.both.game.note.mynotes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.databinding.FragmentRoomNoteBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class NoteFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_room_note
    // Binds the fragment's view through the generated static bind(View) method
    private val binding: FragmentRoomNoteBinding by FragmentBindingDelegate<FragmentRoomNoteBinding> {
        FragmentRoomNoteBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentRoomNoteBinding
    }
    private val vm: NoteViewModel by activityViewModels()
    /**
     * Created once per fragment rather than per view, and read through value.
     */
    private val noteAdapter = lazy { NoteAdapter() }
    private val route by lazy { MyNoteFragmentRoute(childFragmentManager) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.vm = vm
        initNoteRv()
        setClicks()
        binding.layoutRefresh.autoRefresh()
        binding.layoutRefresh.requestLayout()
    }

    /**
     * Asks for a fresh search on resumes where isBeenResumed is set, before the base class handles
     * the resume.
     */
    override fun onResume() {
        if (isBeenResumed) {
            vm.searchNotes()
        }
        super.onResume()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter outlives the view, so it is detached here to drop its link to the destroyed
        // RecyclerView.
        binding.rvNote.adapter = null
    }

    private fun initNoteRv() {
        binding.rvNote.layoutManager = LinearLayoutManager(binding.rvNote.context)
        binding.rvNote.addItemDecoration(
            LinearLayoutDecoration(
                AutoSizeUtils.dp2px(BaseApplication.appContext, 20f)
            )
        )
        binding.rvNote.adapter = noteAdapter.value
        // Each search result replaces the whole adapter list.
        vm.notes.observe(viewLifecycleOwner) {
            noteAdapter.value.setList(it)
        }
        vm.toStopRefresh.observe(viewLifecycleOwner) {
            binding.layoutRefresh.finishRefresh()
        }
        // Each event is applied 32 ms later on the list's view; removeNote and updateNote carry
        // adapter positions, so they must match the current list order.
        vm.addNote.runOnce(viewLifecycleOwner) {
            binding.rvNote.postDelayed({
                noteAdapter.value.addData(it)
            }, 32)
        }
        vm.removeNote.runOnce(viewLifecycleOwner) {
            binding.rvNote.postDelayed({
                noteAdapter.value.removeAt(it)
            }, 32)
        }
        vm.updateNote.runOnce(viewLifecycleOwner) {
            binding.rvNote.postDelayed({
                noteAdapter.value.notifyItemChanged(it)
            }, 32)
        }
    }

    private fun setClicks() {
        binding.layoutRefresh.setOnRefreshListener {
            vm.searchNotes()
        }
        binding.layoutAddNote.setOnClickListener {
            route.toAddNoteFragment()
        }
        noteAdapter.value.setOnItemClickListener(object : OnItemClickListener {
            // @SingleClick ignores fast repeated taps on an item
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked adapter position is handed to the route, not the note itself.
                route.toUpdateNoteFragment(position)
            }
        })
    }

}
