/*
 * Implements the binding for dialog_custom_server_item_list by tracking changes in a bit mask and
 * pushing vm data into the RecyclerView. The constructor maps the view tree into a five-slot
 * array, hands the views to the base class and requests a full first binding. setVm and LiveData
 * change callbacks set bits in mDirtyFlags. executeBindings snapshots and clears those bits, then
 * re-reads only what they mark. The adapter and decoration are refreshed only when vm changes,
 * while the item list is refreshed on vm changes, on list emissions and on full invalidation.
 */
package com.aldetix.jingtu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CstomServerItemListViewModel;

public class DialogCustomServerItemListBindingImpl extends DialogCustomServerItemListBinding {

  /**
   * Null because this layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view IDs to their slot in the bindings array built by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by ID. Slots 0 and 1 are not listed; the constructor reads them as
    // the root and the RecyclerView.
    sViewsWithIds.put(R.id.layout_swipe_refresh, 2);
    sViewsWithIds.put(R.id.layout_other_server_item, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  public DialogCustomServerItemListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 sizes the bindings array to cover slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogCustomServerItemListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: the vm.customServerItems LiveData, observed in slot 0. The argument order
    // follows the base constructor, not the slot numbers.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (Button) bindings[4]
        );
    this.layoutRoot = (LinearLayout) bindings[0];
    // Clears the tags on the root and the RecyclerView once the views are mapped.
    this.layoutRoot.setTag(null);
    this.rvItemToOtherServer.setTag(null);
    // Tags the root with this binding so later lookups of the same root find it instead of
    // creating a new one.
    setRootTag(root);
    // Forces the initial pass, so the RecyclerView receives an adapter, decoration and data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is included in both masks checked by executeBindings, so it refreshes every
        // binding. Assigning the value also discards any pending bits, which the refresh covers
        // anyway.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // IDs 6 and 5 correspond to vm and view. Any other ID leaves the binding untouched and returns
    // false.
    if (6 == variableId) {
      setVm((com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CstomServerItemListViewModel) variable);
    }
    else if (5 == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CstomServerItemListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 marks vm as replaced. It is set before requestRebind so that the scheduled pass
      // sees it.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that property 6, vm, changed.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable View View) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads mView.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
    // executeBindings, and other slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCustomServerItems((androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCustomServerItems(
      androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> VmCustomServerItems,
      int fieldId) {
    // fieldId 0 signals that the LiveData's value itself changed. Bit 0x1 then schedules a list
    // refresh, and returning true requests the rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so changes that arrive during this pass
      // set fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.aldetix.jingtu.data.model.both.ItemModel> vmCustomServerItemsGetValue = null;
    com.example.common_base.views.recyclerview.GridSpaceItemDecoration vmGetItemDecoration = null;
    com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CustomServerItemListAdapter vmGetCustomServerItemListAdapter = null;
    com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem.CstomServerItemListViewModel vm = mVm;
    androidx.lifecycle.LiveData<java.util.List<com.aldetix.jingtu.data.model.both.ItemModel>> vmCustomServerItems = null;

    // 0xb covers the list bit 0x1, the vm bit 0x2 and the full-refresh bit 0x8. For example, a new
    // list emission sets only 0x1, so this block and the one at the end run, while the 0xa blocks
    // are skipped.
    if ((dirtyFlags & 0xbL) != 0) {



            if (vm != null) {
              // read vm.customServerItems
              vmCustomServerItems = vm.getCustomServerItems();
            }
        // Keeps slot 0 observing whichever LiveData the current vm returns, and a null value means
        // nothing is observed.
        updateLiveDataRegistration(0, vmCustomServerItems);


            if (vmCustomServerItems != null) {
              // read vm.customServerItems.getValue()
              vmCustomServerItemsGetValue = vmCustomServerItems.getValue();
            }
    }
    // 0xa covers only a vm replacement (0x2) and a full refresh (0x8), because the adapter and
    // decoration do not depend on the list contents.
    if ((dirtyFlags & 0xaL) != 0) {



                if (vm != null) {
                  // read vm.getItemDecoration
                  vmGetItemDecoration = vm.getItemDecoration();
                  // read vm.getCustomServerItemListAdapter
                  vmGetCustomServerItemListAdapter = vm.getCustomServerItemListAdapter();
                }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // With a null vm, both the adapter and the decoration are set to null.
      this.rvItemToOtherServer.setAdapter(vmGetCustomServerItemListAdapter);
      // Runs before the list is pushed at the end, so in a full pass the data goes to the adapter
      // just installed.
      com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindDecoration(this.rvItemToOtherServer, vmGetItemDecoration);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Receives null when vm or its LiveData is null or holds no value yet.
      com.aldetix.jingtu.ui.binding.RecyclerViewBindingKt.bindAdapterDataList(this.rvItemToOtherServer, vmCustomServerItemsGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.customServerItems
      flag 1 (0x2L): vm
    flag mapping end*/
}
